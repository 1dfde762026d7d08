/*
 * Screen with backup and restore buttons for Google Drive. Its state lives in remembered holders
 * that are passed to the action objects. isLoading disables both buttons and shows a spinner, the
 * snackbar host receives results, and showForceRestoreDialog brings up a confirmation that can
 * restore anyway. These remembered values are lost when the composition is recreated, for example
 * on a configuration change.
 */
package com.example.kasapp.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.kasapp.ui.viewmodel.BackupViewModel
import com.example.kasapp.ui.viewmodel.ViewModelFactory

@Composable
fun BackupView(onBack: () -> Unit, viewModel: BackupViewModel = viewModel(factory = ViewModelFactory.factory)) {
    val isLoading = remember { mutableStateOf(false) }
    val pendingRestoreMessage = remember { mutableStateOf<String?>(null) }
    val showForceRestoreDialog = remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            JudulHalaman("Backup Data", onBack)
            Button(
                onClick = BackupButtonAction(viewModel, isLoading, scope, snackbarHostState),
                modifier = Modifier.fillMaxWidth(),
                enabled = !isLoading.value
            ) { Text("Backup ke Google Drive") }
            Button(
                onClick = RestoreButtonAction(viewModel, isLoading, scope, pendingRestoreMessage, showForceRestoreDialog, snackbarHostState),
                modifier = Modifier.fillMaxWidth(),
                enabled = !isLoading.value
            ) { Text("Restore dari Google Drive") }
            if (isLoading.value) CircularProgressIndicator()
        }
    }

    // The dialog sits outside the Scaffold; an AlertDialog draws in its own window, so its place
    // in the tree does not affect layout.
    if (showForceRestoreDialog.value) {
        AlertDialog(
            onDismissRequest = DismissForceRestoreAction(showForceRestoreDialog),
            title = { Text("Data lokal lebih baru") },
            text = { Text("Data di perangkat berubah setelah backup terakhir. Timpa dengan isi backup?") },
            confirmButton = {
                TextButton(onClick = ForceRestoreAction(viewModel, showForceRestoreDialog, isLoading, scope, snackbarHostState)) { Text("Tetap Restore") }
            },
            dismissButton = { TextButton(onClick = DismissForceRestoreAction(showForceRestoreDialog)) { Text("Batal") } }
        )
    }
}
