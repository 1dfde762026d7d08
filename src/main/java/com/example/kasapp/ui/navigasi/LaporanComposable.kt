/*
 * Shows the report screen as a navigation destination; its only callback, back, pops the current
 * entry off the NavHostController's back stack, returning to whichever screen pushed it.
 */
package com.example.kasapp.ui.navigasi

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.kasapp.ui.view.laporan.LaporanScreen

class LaporanComposable (private val navController: NavHostController) {

    @Composable
    operator fun invoke (
        animatedScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ){
        LaporanScreen(
            onBack = {navController.popBackStack()}

        )
    }


}
