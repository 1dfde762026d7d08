/*
 * Defines the app's navigation graph and wires each screen's callbacks to navigation calls. The
 * two activity-scoped view models carry state between destinations. kasirViewModel links the
 * cashier flow, its success screen and the receipt, and riwayatViewModel passes the chosen
 * transaction from the history list to its detail page. The home screen starts the graph, and
 * Google sign-in leads to the profile page, which opens the backup and about pages.
 */
package com.example.kasapp.ui.navigasi

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.example.kasapp.ui.view.BackupView
import com.example.kasapp.ui.view.HomeView
import com.example.kasapp.ui.view.ProfileView
import com.example.kasapp.ui.view.SuccessView
import com.example.kasapp.ui.view.TentangKamiView
import com.example.kasapp.ui.view.Riwayat.DetailRiwayatView
import com.example.kasapp.ui.view.Riwayat.RiwayatView
import com.example.kasapp.ui.view.menu.HomeMenuView
import com.example.kasapp.ui.view.menu.InsertMenuView
import com.example.kasapp.ui.view.menu.UpdateMenuView
import com.example.kasapp.ui.viewmodel.Kasir.KasirViewModel
import com.example.kasapp.ui.viewmodel.Riwayat.RiwayatViewModel
import com.example.kasapp.ui.viewmodel.ViewModelFactory
import kotlinx.coroutines.launch

@Composable
fun PengelolaHalaman(navController: NavHostController = rememberNavController()) {
    // Dipakai bersama oleh beberapa halaman, sehingga dibuat di tingkat activity
    val kasirViewModel: KasirViewModel = viewModel(factory = ViewModelFactory.factory)
    val riwayatViewModel: RiwayatViewModel = viewModel(factory = ViewModelFactory.factory)
    // Tied to this composable rather than to one destination, so coroutines launched from a screen
    // keep running while the graph moves to another destination.
    val scope = rememberCoroutineScope()
    val onBack = PopBackStackAction(navController)

    NavHost(navController = navController, startDestination = AppHome.route) {
        composable(AppHome.route) {
            HomeView(
                onNavigate = { navController.navigate(it) },
                onLoginSuccess = { navController.navigate("${Profile.route}/${Uri.encode(it.name)}/${Uri.encode(it.email)}") }
            )
        }
        composable(HomeMenu.route) {
            HomeMenuView(onBack, { navController.navigate(InsertMenu.route) }, { navController.navigate("${UpdateMenu.route}/$it") })
        }
        composable(InsertMenu.route) {
            // popUpTo with inclusive removes the insert form from the back stack, so Back from the
            // success screen does not return to the filled form.
            InsertMenuView(onBack, { navController.navigate(SuccessScreen.route) { popUpTo(InsertMenu.route) { inclusive = true } } })
        }
        composable(SuccessScreen.route) {
            // Pops back to HomeMenu while keeping it, dropping every destination stacked above it.
            SuccessView("Menu berhasil disimpan", "Kembali ke Menu") { navController.popBackStack(HomeMenu.route, false) }
        }
        composable(UpdateMenu.routeWithArgs, listOf(navArgument(UpdateMenu.argIdMenu) { type = NavType.IntType })) {
            // Both callbacks simply pop the back stack.
            UpdateMenuView(onBack, onBack)
        }
        // These helpers return composable lambdas, which are called at once with this
        // destination's scope and back stack entry.
        composable(Kasir.route) { HomeKasirComposable(kasirViewModel, navController)(this, it) }
        composable(RincianPesanan.route) { RincianPesananComposable(kasirViewModel, navController)(this, it) }
        composable(SuccessKasir.route) {
            SuccessView("Transaksi berhasil", "Lihat Nota") { navController.navigate(NotaPesanan.route) }
        }
        composable(NotaPesanan.route) { NotaPesananComposable(navController, kasirViewModel, scope)(this, it) }
        composable(Riwayat.route) {
            RiwayatView(
                riwayatViewModel, onBack,
                onDetailClick = {
                    riwayatViewModel.idTerpilih = it
                    scope.launch { navigateToDetailRiwayat(navController) }
                },
                onNotaClick = { kasirViewModel.tampilkanNota(it) { navController.navigate(NotaPesanan.route) } }
            )
        }
        composable(DetailRiwayat.route) { DetailRiwayatView(riwayatViewModel, onBack) }
        composable(Laporan.route) { LaporanComposable(navController)(this, it) }
        composable(Profile.routeWithArgs) {
            ProfileView(
                it.arguments?.getString("name").orEmpty(), it.arguments?.getString("email").orEmpty(), onBack,
                { navController.navigate(Backup.route) }, { navController.navigate(TentangKami.route) }
            )
        }
        composable(Backup.route) { BackupView(onBack) }
        composable(TentangKami.route) { TentangKamiView(onBack) }
    }
}
