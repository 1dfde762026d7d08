package com.example.kasapp.ui.navigasi

// Mendefinisikan destinasi profil pengguna
object Profile {
    /**
     * Not a Destinasi, so code typed to that interface cannot take Profile.
     */
    const val route = "profile"
    // Rute yang menerima argumen nama dan email untuk halaman profil pengguna
    const val routeWithArgs = "profile/{name}/{email}"
}
