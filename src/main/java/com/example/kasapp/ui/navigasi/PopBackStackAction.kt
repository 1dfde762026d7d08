/*
 * Wraps a controller's popBackStack call as a plain no-argument function object.
 */
package com.example.kasapp.ui.navigasi

import androidx.navigation.NavHostController

class PopBackStackAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
