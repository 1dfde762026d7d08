package com.example.kasapp.ui.navigasi

// Mendefinisikab destinasi rincian pesanan
object RincianPesanan : Destinasi {
    // Mendefinisikan rute untuk halaman rincian pesanan
    override val route = "rincian_pesanan"
}
