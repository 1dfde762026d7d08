/*
 * Profile page showing the signed-in name and email, which come from navigation arguments and may
 * be empty. Its buttons hand off to the backup and about screens through callbacks.
 * TentangKamiView is a static about page with a title and one paragraph.
 */
package com.example.kasapp.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ProfileView(name: String, email: String, onBack: () -> Unit, onBackupClick: () -> Unit, onTentangKamiClick: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        JudulHalaman("Profil", onBack)
        Text(name, style = MaterialTheme.typography.headlineSmall)
        Text(email)
        // The view only reports clicks; the caller decides which destination opens.
        Button(onClick = onBackupClick, modifier = Modifier.fillMaxWidth()) { Text("Backup Data") }
        Button(onClick = onTentangKamiClick, modifier = Modifier.fillMaxWidth()) { Text("Tentang Kami") }
    }
}

@Composable
fun TentangKamiView(onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        JudulHalaman("Tentang Kami", onBack)
        // Fixed text, so changing the description means editing this string.
        Text("KasApp adalah aplikasi kasir untuk toko makanan kecil: mengelola menu, mencatat transaksi, melihat riwayat dan laporan pendapatan, serta menyimpan backup data di Google Drive.")
    }
}
