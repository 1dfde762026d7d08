/*
 * Provides one stateless form shared by the add and edit screens, plus the two screens that wire
 * it to InsertMenuViewModel and UpdateMenuViewModel. The form holds no state of its own. Every
 * keystroke or radio pick builds a copy of MenuUiState with one field changed and hands it to
 * onValueChange. Both screens write that copy back into the view model's uiState, which recomposes
 * the form. Saving runs as a coroutine because the save functions suspend.
 */
package com.example.kasapp.ui.view.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.kasapp.ui.view.JudulHalaman
import com.example.kasapp.ui.view.PilihanRadio
import com.example.kasapp.ui.viewmodel.Menu.InsertMenuViewModel
import com.example.kasapp.ui.viewmodel.Menu.MenuUiState
import com.example.kasapp.ui.viewmodel.Menu.UpdateMenuViewModel
import com.example.kasapp.ui.viewmodel.ViewModelFactory
import kotlinx.coroutines.launch

/**
 * The form calls onSave with no checks of its own; validation and the error text come back from
 * the view model through uiState.pesanError.
 */
@Composable
fun MenuForm(judul: String, onBack: () -> Unit, uiState: MenuUiState, onValueChange: (MenuUiState) -> Unit, onSave: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        JudulHalaman(judul, onBack)
        OutlinedTextField(
            value = uiState.namaMenu,
            onValueChange = { onValueChange(uiState.copy(namaMenu = it)) },
            label = { Text("Nama Menu") },
            modifier = Modifier.fillMaxWidth()
        )
        // The price is kept as text so that partial input can be typed. The number keyboard is
        // only a hint, so non-digits can still arrive, and MenuUiState.validasi rejects them.
        OutlinedTextField(
            value = uiState.hargaMenu,
            onValueChange = { onValueChange(uiState.copy(hargaMenu = it)) },
            label = { Text("Harga Menu") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth()
        )
        PilihanRadio(listOf("Makanan", "Minuman"), uiState.jenisMenu) { onValueChange(uiState.copy(jenisMenu = it)) }
        // The error text shows whenever pesanError is set, which a failed save attempt does.
        uiState.pesanError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(onClick = onSave, modifier = Modifier.fillMaxWidth()) { Text("Simpan") }
    }
}

@Composable
fun InsertMenuView(onBack: () -> Unit, onSaveClick: () -> Unit, viewModel: InsertMenuViewModel = viewModel(factory = ViewModelFactory.factory)) {
    // Coroutines launched from this scope are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    MenuForm("Tambah Menu", InsertMenuBackClick(onBack), viewModel.uiState, { viewModel.uiState = it }) {
        scope.launch { saveMenuAndNotify(viewModel, onSaveClick) }
    }
}

@Composable
fun UpdateMenuView(onBack: () -> Unit, onSaveClick: () -> Unit, viewModel: UpdateMenuViewModel = viewModel(factory = ViewModelFactory.factory)) {
    val scope = rememberCoroutineScope()
    val saveAction = UpdateMenuSaveAction(viewModel, onSaveClick)
    MenuForm("Ubah Menu", UpdateMenuBackClick(onBack), viewModel.uiState, { viewModel.uiState = it }) {
        scope.launch { saveAction() }
    }
}
