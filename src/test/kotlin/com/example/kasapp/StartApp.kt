package com.example.kasapp

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.example.kasapp.stubs.DriveStub
import java.io.FileOutputStream
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// Starts KasApp under Robolectric as a device would (README: mvn -q test -Dtest=StartApp), with the
// Drive stand-in running; prints the first screen's texts and saves target/kasapp-start.png.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start(): Unit = DriveStub().use { drive ->
        System.setProperty("kasapp.drive.url", drive.url)
        rule.waitForIdle()
        // Only nodes that carry a Text property match, and a node may hold several strings, which
        // are printed comma-separated on one line.
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
            .forEach { println(it.config[SemanticsProperties.Text].joinToString()) }
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG ignores the quality value, and the target folder must already exist or the stream
        // throws.
        FileOutputStream("target/kasapp-start.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
