/*
 * Lists every menu item from HomeMenuViewModel with its name, type and formatted price, along with
 * buttons to add, edit and delete. Adding and editing only call the navigation callbacks, and
 * editing passes the item's idMenu. Deletion goes straight to the view model with no confirmation
 * step. The list shows whatever the collected flow emits, and nothing here reloads it after a
 * delete.
 */
package com.example.kasapp.ui.view.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.kasapp.R
import com.example.kasapp.ui.view.JudulHalaman
import com.example.kasapp.ui.view.formatRupiah
import com.example.kasapp.ui.viewmodel.Menu.HomeMenuViewModel
import com.example.kasapp.ui.viewmodel.ViewModelFactory

@Composable
fun HomeMenuView(
    onBack: () -> Unit,
    onAddClick: () -> Unit,
    onEditClick: (Int) -> Unit,
    viewModel: HomeMenuViewModel = viewModel(factory = ViewModelFactory.factory)
) {
    val daftarMenu by viewModel.daftarMenu.collectAsState(initial = emptyList())
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        JudulHalaman("Daftar Menu", onBack)
        Button(onClick = onAddClick, modifier = Modifier.fillMaxWidth()) { Text("Tambah Menu") }
        LazyColumn {
            // Keying by idMenu lets Compose keep each row tied to its item when other rows are
            // removed, which requires every id to be unique.
            items(daftarMenu, key = { it.idMenu }) { menu ->
                Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(menu.namaMenu, style = MaterialTheme.typography.titleMedium)
                        // Each row reads as the type, a dash and the price, so a drink priced 5000
                        // shows as Minuman - Rp 5.000.
                        Text("${menu.jenisMenu} - ${formatRupiah(menu.hargaMenu)}")
                    }
                    IconButton(onClick = { onEditClick(menu.idMenu) }) {
                        Image(painterResource(R.drawable.edit), contentDescription = "Edit ${menu.namaMenu}")
                    }
                    // Deletes immediately; the view model calls onChange only after the repository
                    // delete has finished.
                    IconButton(onClick = { viewModel.deleteMenu(menu) }) {
                        Image(painterResource(R.drawable.sampah), contentDescription = "Hapus ${menu.namaMenu}")
                    }
                }
            }
        }
    }
}
