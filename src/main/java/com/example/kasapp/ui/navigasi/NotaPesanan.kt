package com.example.kasapp.ui.navigasi

// Menetapkan rute untuk halaman nota pesanan
object NotaPesanan : Destinasi {
    /**
     * Distinct from rincian_pesanan, so the two order screens never share a route.
     */
    override val route = "nota_pesanan"
}
