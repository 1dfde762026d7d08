/*
 * Draws a 45dp back-arrow image that runs the supplied onBackClick lambda when tapped; callers
 * build it once and call it like a composable function.
 */
package com.example.kasapp.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.example.kasapp.R

class BackIconContent(private val onBackClick: () -> Unit) {
    @Composable
    operator  fun invoke() {
        // Modifier order matters here: the 5dp start padding sits outside the 45dp box, and
        // clickable follows the inner 4dp padding, so only the inner 37dp square takes taps.
        Image(
            painter = painterResource(R.drawable.back),
            contentDescription = "Back",
            modifier = Modifier
                .padding(start = 5.dp)
                .size(45.dp)
                .padding(4.dp)
                .clickable { onBackClick() },
            contentScale = ContentScale.Fit
        )
    }
}
