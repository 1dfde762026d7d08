package com.example.kasapp.ui.navigasi

/**
 * The route has no placeholders, so navigating here passes no id.
 */
object InsertMenu : Destinasi {
    // Menyediakan implementasi properti route dari interface Destinasi
    override val route = "insert_menu"
}
