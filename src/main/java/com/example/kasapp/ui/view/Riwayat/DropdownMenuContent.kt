/*
 * Builds the dropdown's only entry, a delete item whose click hides the menu and requests the
 * confirmation dialog through the shared states.
 */
package com.example.kasapp.ui.view.Riwayat

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Komponen konten dropdown menu
 *
 * @param showMenu State untuk menampilkan/menyembunyikan menu
 * @param showDeleteDialog State untuk menampilkan dialog konfirmasi hapus
 */
@Composable
internal fun ColumnScope.DropdownMenuContent(
    showMenu: MutableState<Boolean>,
    showDeleteDialog: MutableState<Boolean>
) {
    // Fixes the item at 35dp tall, with 12dp of side padding outside the item's own content
    // padding.
    val menuItemModifier = Modifier
        .height(35.dp)
        .padding(horizontal = 12.dp)

    // Inner padding of 8dp on the sides and 4dp at top and bottom replaces the default item
    // padding.
    val contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
    val onDeleteClick = DeleteMenuAction(showMenu, showDeleteDialog)

    DropdownMenuItem(
        text = { DeleteMenuText() },
        onClick = onDeleteClick,
        modifier = menuItemModifier,
        leadingIcon = { DeleteMenuIcon() },
        contentPadding = contentPadding
    )
}
