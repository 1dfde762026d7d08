package com.example.kasapp.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun TentangKamiView(onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        JudulHalaman("Tentang Kami", onBack)
        Text("KasApp adalah aplikasi kasir untuk toko makanan kecil: mengelola menu, mencatat transaksi, melihat riwayat dan laporan pendapatan, serta menyimpan backup data di Google Drive.")
    }
}
