package com.example.kasapp.ui.view.Riwayat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Aksi untuk membuka menu
@Composable
internal fun OpenMenuAction(showMenu: MutableState<Boolean>) = { showMenu.value = true }
