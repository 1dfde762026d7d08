/*
 * Shows the dropdown while showMenu is true, and dismissing it clears showMenu. Its single item,
 * built by DropdownMenuContent, can open the delete dialog.
 */
package com.example.kasapp.ui.view.Riwayat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * Komponen container untuk dropdown menu
 *
 * @param showMenu State untuk menampilkan/menyembunyikan menu
 * @param showDeleteDialog State untuk menampilkan dialog konfirmasi hapus
 */
@Composable
internal fun DropdownMenuContainer(
    showMenu: MutableState<Boolean>,
    showDeleteDialog: MutableState<Boolean>
) {
    val menuBackgroundColor = MaterialTheme.colorScheme.surface

    val menuModifier = Modifier
        .background(menuBackgroundColor)
        .width(120.dp)

    // Shifts the menu 16dp to the left of its anchor position.
    val menuOffset = DpOffset((-16).dp, 0.dp)
    // Tapping outside the menu or pressing back sets showMenu to false, which collapses the menu
    // on recomposition.
    val onDismissRequest = CloseMenuAction(showMenu)

    DropdownMenu(
        expanded = showMenu.value,
        onDismissRequest = onDismissRequest,
        modifier = menuModifier,
        offset = menuOffset
    ) {
        // Both states are passed on so the item can close the menu and raise the dialog together.
        DropdownMenuContent(
            showMenu = showMenu,
            showDeleteDialog = showDeleteDialog
        )
    }
}
