package com.example.kasapp.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Mendefinisikan objek tipografi Material Design 3
val Typography = Typography(
    bodyLarge = TextStyle(
        // Menentukan font untuk teks body besar
        fontFamily = FontFamily.Default,
        // Menetukan ketebalan font teks body besar
        fontWeight = FontWeight.Normal,
        // Menetukan ukuran font untuk teks body besar
        fontSize = 16.sp,
        // Menetukan spasi antar huruf untuk teks body besar
        letterSpacing = 0.5.sp,
        // Menentukan tinggi baris untuk teks body besar
        lineHeight = 24.sp
    )
)
