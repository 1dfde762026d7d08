/*
 * Draws a 2 dp vertical line along the left edge of the drawing area.
 */
package com.example.kasapp.ui.view

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

private object ProfileMenuItemLineDraw : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        // The line runs at x = 0 from the top to the scope's full height, so it follows the
        // measured size.
        canvas.drawLine(
            color = Color(0xFFFFB300),
            start = Offset(0f, 0f),
            end = Offset(0f, canvas.size.height),
            strokeWidth = with(canvas) { 2.dp.toPx() }
        )
    }
}
