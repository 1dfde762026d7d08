package com.example.kasapp.ui.navigasi

/**
 * Plain route with no arguments, reached by its base path alone.
 */
object TentangKami : Destinasi {
    // Mengimplementasikan interface Destinasi untuk properti route
    override val route = "tentang_kami"
}
