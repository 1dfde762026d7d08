/*
 * Closes the force-restore dialog by clearing its shared visibility flag, without starting any
 * restore.
 */
package com.example.kasapp.ui.view

import androidx.compose.runtime.MutableState

class DismissForceRestoreAction(
    private val showForceRestoreDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showForceRestoreDialog.value = false
    }
}
