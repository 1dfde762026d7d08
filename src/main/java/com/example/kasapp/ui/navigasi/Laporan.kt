package com.example.kasapp.ui.navigasi

// Mendefinisikan objek Laporan yang mengimplementasikan interface Destinasi
object Laporan : Destinasi {
    /**
     * Callers using Laporan.route follow a rename, but literal "laporan" strings would not.
     */
    override val route = "laporan"
}
