package com.example.kasapp.ui.navigasi

/**
 * routeWithArgs expands to "update_menu/{idMenu}", and argIdMenu names the placeholder to read
 * back.
 */
object UpdateMenu : Destinasi{
    // Menentukan rute untuk halaman update menu
    override val route = "update_menu"
    // Menentukan argurment id menu
    const val argIdMenu : String = "idMenu" // Nama argument id menu
    // Menentukan rute dengan argument id menu
    val routeWithArgs = "$route/{$argIdMenu}" // Menggabungkan rute dan argument
}
