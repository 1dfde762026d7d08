package com.example.kasapp.ui.navigasi

// Mendefinisikan suatu objek SuccessScreen
object SuccessScreen : Destinasi {
    /**
     * Must not equal success_kasir, or the two success destinations would collide.
     */
    override val route = "success_screen"
}
