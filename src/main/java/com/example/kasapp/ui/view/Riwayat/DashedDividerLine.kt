/*
 * Draws along y = 0 of the current draw scope with a 3px grey stroke.
 */
package com.example.kasapp.ui.view.Riwayat

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

// Garis putus-putus horizontal selebar area gambar
fun DrawScope.DashedDividerLine() {
    // Intervals of 20 and 10 give 20px dashes with 10px gaps, so a 300px width holds ten dash-gap
    // pairs.
    drawLine(
        color = Color(0xFFA0A0A0),
        start = Offset(0f, 0f),
        end = Offset(size.width, 0f),
        strokeWidth = 3f,
        pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(20f, 10f),
            phase = 0f
        )
    )
}
