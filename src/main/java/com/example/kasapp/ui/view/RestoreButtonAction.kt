/*
 * Starts a normal restore from Drive with isLoading set, then branches on the callback: a
 * LOCAL_NEWER failure goes to the force-restore dialog through shared state, and every other
 * result goes to a snackbar.
 */
package com.example.kasapp.ui.view

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.example.kasapp.ui.viewmodel.BackupViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RestoreButtonAction(
    private val viewModel: BackupViewModel,
    private val isLoading: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val pendingRestoreMessage: MutableState<String?>,
    private val showForceRestoreDialog: MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState
) : () -> Unit {
    override fun invoke() {
        isLoading.value = true
        viewModel.restoreFromDrive { success, msg ->
            isLoading.value = false
            // Local data is newer than the backup: ask the user before forcing the restore
            if (!success && msg == "LOCAL_NEWER") {
                // The message is kept for the dialog, and ForceRestoreAction then hides the dialog
                // and retries with the force argument.
                pendingRestoreMessage.value = msg
                showForceRestoreDialog.value = true
            } else {
                scope.launch {
                    snackbarHostState.showSnackbar(if (success) "Restore berhasil" else "Restore gagal: $msg")
                }
            }
        }
    }
}
