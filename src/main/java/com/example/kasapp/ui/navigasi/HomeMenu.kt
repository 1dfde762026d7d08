package com.example.kasapp.ui.navigasi

// Mengimplementasikan interface Destinasi untuk HomeMenu
object HomeMenu : Destinasi {
    // Menentukan rute spesifik untuk HomeMenu
    override val route = "home_menu"

}
