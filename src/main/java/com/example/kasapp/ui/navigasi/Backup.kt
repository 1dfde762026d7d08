package com.example.kasapp.ui.navigasi

// mendefinisikan objek BackUp yang mengimplementasikan interace Destinasi
object Backup : Destinasi {  // Mendefinisikan objek Backup sebagai singletondengan properti route Backup
    /**
     * Route text works as a key, so it must differ from every other destination's.
     */
    override val route = "backup"
}
