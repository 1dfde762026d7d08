/*
 * Returns a click handler that closes the menu, then opens the delete confirmation dialog.
 */
package com.example.kasapp.ui.view.Riwayat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun DeleteMenuAction(showMenu: MutableState<Boolean>, showDeleteDialog: MutableState<Boolean>) = {
    showMenu.value = false
    showDeleteDialog.value = true
}
