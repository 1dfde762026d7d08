/*
 * Returns a lambda that hides the menu by setting showMenu to false.
 */
package com.example.kasapp.ui.view.Riwayat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun CloseMenuAction(showMenu: MutableState<Boolean>) = { showMenu.value = false }
