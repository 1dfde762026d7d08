/*
 * Summarises the cart before payment with one price row per cart entry, the total, and a radio
 * choice of payment method written straight into viewModel.metodePembayaran. Konfirmasi calls
 * simpanTransaksi, which calls onConfirmSuccess only after the saved transaction has been read
 * back and loaded into nota.
 */
package com.example.kasapp.ui.view.kasir

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.kasapp.ui.view.BarisHarga
import com.example.kasapp.ui.view.JudulHalaman
import com.example.kasapp.ui.view.PilihanRadio
import com.example.kasapp.ui.viewmodel.Kasir.KasirViewModel

@Composable
fun RincianPesananView(viewModel: KasirViewModel, onBack: () -> Unit, onConfirmSuccess: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        JudulHalaman("Rincian Pesanan", onBack)
        // Each row's amount is price times quantity, so 15000 with quantity 2 gives 30000, and the
        // rows add up to totalHarga.
        viewModel.keranjang.forEach { (menu, jumlah) -> BarisHarga("${menu.namaMenu} x$jumlah", menu.hargaMenu * jumlah) }
        BarisHarga("Total", viewModel.totalHarga)
        Text("Metode Pembayaran")
        // The chosen label itself, Tunai or QRIS, is the string stored on the transaction.
        PilihanRadio(listOf("Tunai", "QRIS"), viewModel.metodePembayaran) { viewModel.metodePembayaran = it }
        Button(
            onClick = { viewModel.simpanTransaksi(onConfirmSuccess) },
            modifier = Modifier.fillMaxWidth(),
            enabled = viewModel.keranjang.isNotEmpty()
        ) { Text("Konfirmasi") }
    }
}
