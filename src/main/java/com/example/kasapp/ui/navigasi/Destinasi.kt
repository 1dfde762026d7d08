package com.example.kasapp.ui.navigasi

// Mendefinisikan interface untuk mengatur destinasi dalam aplikasi
interface Destinasi {
    // Properti untuk menyimpan rute destinasi
    val route: String
}
