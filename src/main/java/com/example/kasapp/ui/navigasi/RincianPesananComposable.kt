/*
 * Hosts the order-details screen as a navigation destination. It passes the injected
 * KasirViewModel through, maps back to a pop, and maps a confirmed order to the SuccessKasir
 * route.
 */
package com.example.kasapp.ui.navigasi

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.kasapp.ui.view.kasir.RincianPesananView
import com.example.kasapp.ui.viewmodel.Kasir.KasirViewModel

class RincianPesananComposable (
    private val kasirViewModel: KasirViewModel,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedScope : AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        RincianPesananView(
            viewModel = kasirViewModel,
            onBack = {navController.popBackStack()},
            onConfirmSuccess = {
                navController.navigate(SuccessKasir.route)
            }
        )
    }
}
