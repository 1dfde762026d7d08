package com.example.kasapp.ui.theme

import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFD0BCFF) // Warna Ungu Terang
val PurpleGrey80 = Color(0xFFCCC2DC) // Warna Ungu Abu-Abu Terang
val Pink80 = Color(0xFFEFB8C8) // Warna Pink Terang


/**
 * These three feed the primary, secondary and tertiary slots of LightColorScheme.
 */
val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)
