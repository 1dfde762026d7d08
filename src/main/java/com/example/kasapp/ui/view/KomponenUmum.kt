/*
 * Shared formatting helpers and small composables used across screens. They cover money and
 * timestamp text, a page title with a back control, a radio group, a label-and-amount row and a
 * centred success message.
 */
package com.example.kasapp.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Locale.GERMANY gives dot grouping, so 1500000 becomes "Rp 1.500.000". toLong drops any fraction,
 * so 12.9 prints as "Rp 12".
 */
fun formatRupiah(nilai: Number): String = "Rp " + String.format(Locale.GERMANY, "%,d", nilai.toLong())

/**
 * Uses the device time zone and builds a fresh formatter on each call, since SimpleDateFormat
 * keeps mutable state.
 */
fun formatTanggal(waktu: Long): String = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(Date(waktu))

@Composable
fun JudulHalaman(judul: String, onBack: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // BackIconContent returns a composable lambda, which is invoked immediately.
        BackIconContent(onBack)()
        Text(judul, style = MaterialTheme.typography.titleLarge)
    }
}

@Composable
fun PilihanRadio(pilihan: List<String>, terpilih: String, onPilih: (String) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        pilihan.forEach { item ->
            Row(Modifier.clickable { onPilih(item) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = item == terpilih, onClick = null)
                Text(item)
            }
        }
    }
}

@Composable
fun BarisHarga(label: String, nilai: Number) {
    Row(Modifier.fillMaxWidth()) {
        // The weight pushes the amount to the right edge.
        Text(label, Modifier.weight(1f))
        Text(formatRupiah(nilai))
    }
}

@Composable
fun SuccessView(pesan: String, teksTombol: String, onClick: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(pesan, style = MaterialTheme.typography.headlineSmall)
        Button(onClick = onClick) { Text(teksTombol) }
    }
}
