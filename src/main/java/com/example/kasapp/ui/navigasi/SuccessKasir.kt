package com.example.kasapp.ui.navigasi

// Mendefinisikan destinasi untuk layar sukses di aplikasi kasir
object SuccessKasir : Destinasi { // Menentukan url untuk layar sukses
    /**
     * Separate from success_screen, since each success destination needs its own route string.
     */
    override val route = "success_kasir"
}
