package com.example.kasapp.ui.navigasi

// Mendefinisikan destinasi riwayat yang mengimplementasikan interface Destinasi
object Riwayat : Destinasi {
    /**
     * Differs from detail_riwayat, which is a separate destination with its own route.
     */
    override val route = "riwayat"
}
