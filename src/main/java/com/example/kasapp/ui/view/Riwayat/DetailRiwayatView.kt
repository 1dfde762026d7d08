/*
 * Detail page for the transaction chosen in the history list, with an overflow menu whose delete
 * entry asks for confirmation. The data comes from a Flow keyed on viewModel.idTerpilih. Three
 * local flags drive the menu, the dialog and the deleting state that is shared with the back icon.
 */
package com.example.kasapp.ui.view.Riwayat

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.example.kasapp.R
import com.example.kasapp.data.entity.TransaksiWithDetails
import com.example.kasapp.ui.viewmodel.Riwayat.RiwayatViewModel

@Composable
fun DetailRiwayatView(viewModel: RiwayatViewModel, onBack: () -> Unit) {
    // Keying remember on the id keeps one Flow per selection, so recompositions do not
    // resubscribe, and a new id yields a new Flow. Until the first emission the value is null and
    // only the header shows.
    val detail: TransaksiWithDetails? by remember(viewModel.idTerpilih) { viewModel.getDetailTransaksi() }.collectAsState(initial = null)
    val showMenu = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    val isDeleting = remember { mutableStateOf(false) }

    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            BackIcon(onBack, isDeleting)
            Text("Detail Riwayat", Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            Box {
                IconButton(onClick = OpenMenuAction(showMenu)) {
                    Image(painterResource(R.drawable.titiktiga), contentDescription = "Menu")
                }
                // Receives both flags, so the menu's open state and the delete dialog are
                // controlled from this screen.
                DropdownMenuContainer(showMenu, showDeleteDialog)
            }
        }
        detail?.let { RincianTransaksi(it) }
    }

    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            title = { Text("Hapus Transaksi") },
            text = { Text("Transaksi ini dan detailnya akan dihapus.") },
            confirmButton = {
                TextButton(onClick = {
                    showDeleteDialog.value = false
                    detail?.let {
                        // Raised before the delete starts; BackIcon receives this same flag.
                        isDeleting.value = true
                        viewModel.deleteTransaksi(it.transaksi, onBack)
                    }
                }) { Text("Ya, Hapus") }
            },
            dismissButton = { TextButton(onClick = { showDeleteDialog.value = false }) { Text("Batal") } }
        )
    }
}

/**
 * Kept internal, so these pieces are visible only within the module.
 */
@Composable
internal fun DeleteMenuText() = Text("Hapus")

@Composable
internal fun DeleteMenuIcon() = Image(painterResource(R.drawable.sampah), contentDescription = null, modifier = Modifier.size(20.dp))
