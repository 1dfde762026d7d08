/*
 * Shows the cashier screen. It collects the menu flow from KasirViewModel and lists each item with
 * minus and plus buttons that change its quantity in the view model's cart, then shows the running
 * total and a Checkout button. All cart state lives in the view model, so this composable only
 * reads keranjang and totalHarga. Because keranjang is a snapshot map, any change to it recomposes
 * the rows and the total.
 */
package com.example.kasapp.ui.view.kasir

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.kasapp.ui.view.JudulHalaman
import com.example.kasapp.ui.view.formatRupiah
import com.example.kasapp.ui.viewmodel.Kasir.KasirViewModel

@Composable
fun HomeKasirView(kasirViewModel: KasirViewModel, onBack: () -> Unit, onNavigateToCheckout: () -> Unit) {
    val daftarMenu by kasirViewModel.daftarMenu.collectAsState(initial = emptyList())
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        JudulHalaman("Kasir", onBack)
        LazyColumn(Modifier.weight(1f)) {
            // Rows are keyed by idMenu, so each id must be unique in the list, since Compose
            // throws on duplicate keys.
            items(daftarMenu, key = { it.idMenu }) { menu ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(menu.namaMenu, style = MaterialTheme.typography.titleMedium)
                        Text(formatRupiah(menu.hargaMenu))
                    }
                    TextButton(onClick = { kasirViewModel.ubahJumlah(menu, -1) }) { Text("-") }
                    // An item not in the cart shows 0, because ubahJumlah removes any entry whose
                    // quantity drops to zero or below.
                    Text("${kasirViewModel.keranjang[menu] ?: 0}")
                    TextButton(onClick = { kasirViewModel.ubahJumlah(menu, 1) }) { Text("+") }
                }
            }
        }
        Text("Total: ${formatRupiah(kasirViewModel.totalHarga)}", style = MaterialTheme.typography.titleMedium)
        // The button stays disabled while the cart is empty, so the details screen is never
        // reached from here with nothing to pay for.
        Button(onClick = onNavigateToCheckout, modifier = Modifier.fillMaxWidth(), enabled = kasirViewModel.keranjang.isNotEmpty()) {
            Text("Checkout")
        }
    }
}
