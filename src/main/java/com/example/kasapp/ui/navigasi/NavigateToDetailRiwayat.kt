/*
 * Pushes the DetailRiwayat route onto the given controller's back stack.
 */
package com.example.kasapp.ui.navigasi

import androidx.navigation.NavHostController

suspend fun navigateToDetailRiwayat(navController: NavHostController) {
    navController.navigate(DetailRiwayat.route)
}
