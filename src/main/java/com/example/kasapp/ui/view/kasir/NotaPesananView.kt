/*
 * Shows the receipt held in KasirViewModel.nota, which tampilkanNota fills in before running its
 * callback; while nota is null only the title appears.
 */
package com.example.kasapp.ui.view.kasir

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.kasapp.ui.view.JudulHalaman
import com.example.kasapp.ui.view.Riwayat.RincianTransaksi
import com.example.kasapp.ui.viewmodel.Kasir.KasirViewModel

@Composable
fun NotaPesananView(viewModel: KasirViewModel, onBack: () -> Unit) {
    // System back runs the same onBack as the title bar, so both ways out behave alike.
    BackHandler(onBack = onBack)
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        JudulHalaman("Nota Pesanan", onBack)
        viewModel.nota?.let { RincianTransaksi(it) }
    }
}
