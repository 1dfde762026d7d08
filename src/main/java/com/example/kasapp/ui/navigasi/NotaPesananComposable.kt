/*
 * Shows the order receipt screen and, on back, unwinds the stack to the screen the receipt was
 * opened from, then empties the shared cart. The route check, the pop and the clear all run in the
 * injected coroutine scope.
 */
package com.example.kasapp.ui.navigasi

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.kasapp.ui.view.kasir.NotaPesananView
import com.example.kasapp.ui.viewmodel.Kasir.KasirViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotaPesananComposable(
    private val navController: NavHostController,
    private val kasirViewModel : KasirViewModel,
    private val scope: CoroutineScope
) {

    @Composable
    operator fun invoke(
        animatedScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // This is read during composition, before any pop, so it still names the entry beneath the
        // receipt, for example Riwayat when the receipt was opened from history.
        val previousRoute = navController.previousBackStackEntry?.destination?.route

        NotaPesananView(
            viewModel = kasirViewModel,
            onBack = {
                scope.launch {
                    // Go back to Riwayat when coming from there, otherwise to Kasir
                    val targetRoute = if (previousRoute == Riwayat.route) {
                        Riwayat.route
                    } else {
                        Kasir.route
                    }

                    // inclusive = false keeps the target entry itself on the stack; the pop runs
                    // on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        navController.popBackStack(
                            route = targetRoute,
                            inclusive = false,
                            saveState = false
                        )
                    }

                    // The cart is cleared 200 ms after the pop is issued, not before it.
                    delay(200)
                    kasirViewModel.clearCart()
                }
            }
        )
    }
}
