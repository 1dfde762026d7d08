/*
 * Outlines the whole drawing area with a rounded rectangle stroke, 2 dp wide, with 28 dp corners.
 */
package com.example.kasapp.ui.view

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

private object ProfileMenuItemRoundRectDraw : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        // No topLeft or size is passed, so the rectangle spans the scope's full bounds, and dp
        // values use the scope's density.
        canvas.drawRoundRect(
            color = Color(0xFFFFB300),
            cornerRadius = CornerRadius(with(canvas) { 28.dp.toPx() }),
            style = Stroke(width = with(canvas) { 2.dp.toPx() })
        )
    }
}
