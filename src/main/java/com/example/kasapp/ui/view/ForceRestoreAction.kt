/*
 * Confirms a forced restore from Drive: it hides the force-restore dialog, sets isLoading while
 * the view model works, and shows the result in a snackbar once the callback fires.
 */
package com.example.kasapp.ui.view

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.example.kasapp.ui.viewmodel.BackupViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ForceRestoreAction(
    private val viewModel: BackupViewModel,
    private val showForceRestoreDialog: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) : () -> Unit {
    override fun invoke() {
        showForceRestoreDialog.value = false
        isLoading.value = true
        // This call passes true, unlike RestoreButtonAction, which omits the argument and can get
        // LOCAL_NEWER back.
        viewModel.restoreFromDrive(true) { success, msg ->
            isLoading.value = false
            scope.launch {
                snackbarHostState.showSnackbar(if (success) "Restore berhasil" else "Restore gagal: $msg")
            }
        }
    }
}
