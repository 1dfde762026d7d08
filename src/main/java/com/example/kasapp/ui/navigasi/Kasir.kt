package com.example.kasapp.ui.navigasi

/**
 * Lowercase snake_case route, following the naming used by the other destinations.
 */
object Kasir : Destinasi {
    // Mengimplementasikan interface Destinasi untuk properti route
    override val route = "kasir"
}
