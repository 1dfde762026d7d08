package com.example.kasapp.ui.navigasi

/**
 * Plain route with no argument placeholders, unlike UpdateMenu and Profile.
 */
object DetailRiwayat : Destinasi { // Menyediakan implementasi properti route dari interface Destinasi
    override val route = "detail_riwayat"
}
