package com.example.kasapp.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

// Membuat skema warna terang untuk aplikasi
private val LightColorScheme = lightColorScheme(
    primary = Purple40,
    secondary = PurpleGrey40,
    tertiary = Pink40
)
/**
 * Always applies LightColorScheme, so no dark scheme or system setting changes the colors here.
 * Only bodyLarge typography is customized.
 */
@Composable
fun KasAppTheme( // Nama fungsi untuk tema aplikasi
    content: @Composable () -> Unit
) {
    // Membungkus konten dengan MaterialTheme, menerapkan warna dan tipografi yang ditemtukan
    MaterialTheme(
        colorScheme = LightColorScheme,
        typography = Typography,
        content = content
    )
}
