/*
 * Starts a Drive backup when invoked, keeping the shared isLoading flag raised until the view
 * model's callback arrives, then reports the outcome in a snackbar.
 */
package com.example.kasapp.ui.view

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.example.kasapp.ui.viewmodel.BackupViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BackupButtonAction(
    private val viewModel: BackupViewModel,
    private val isLoading: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) : () -> Unit {
    override fun invoke() {
        isLoading.value = true
        viewModel.backupToDrive { success, msg ->
            isLoading.value = false
            // showSnackbar suspends, so it runs in a coroutine on the given scope rather than
            // directly inside the callback.
            scope.launch {
                snackbarHostState.showSnackbar(if (success) "Backup berhasil" else "Backup gagal: $msg")
            }
        }
    }
}
