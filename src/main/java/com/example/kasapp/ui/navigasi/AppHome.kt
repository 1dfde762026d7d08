package com.example.kasapp.ui.navigasi

// menandai bahwa objek AppHome bisa menjadi singleton
object AppHome : Destinasi {
    // Menyediakan implementasi properti route dari interface Destinasi
    override val route = "app_home"

}
