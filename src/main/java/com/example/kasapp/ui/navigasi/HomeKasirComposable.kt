/*
 * Hosts the cashier home screen as a navigation destination. It passes the injected KasirViewModel
 * through and wires the screen's back and checkout callbacks to the NavHostController.
 */
package com.example.kasapp.ui.navigasi

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.kasapp.ui.view.kasir.HomeKasirView
import com.example.kasapp.ui.viewmodel.Kasir.KasirViewModel

class HomeKasirComposable (private val kasirViewModel: KasirViewModel,
                           private val navController: NavHostController,
){

    @Composable
    operator fun invoke (
        animatedScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ){
        // Checkout pushes RincianPesanan.route on top of this entry, so a back press there returns
        // to this screen.
        HomeKasirView(
            kasirViewModel = kasirViewModel,
            onBack =  { navController.popBackStack() },
            onNavigateToCheckout = { navController.navigate(RincianPesanan.route) }

        )
    }

}
