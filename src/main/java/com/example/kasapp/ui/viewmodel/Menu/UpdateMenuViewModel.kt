/*
 * Edits an existing menu item whose id comes from the saved state handle under
 * UpdateMenu.argIdMenu. On creation it loads the first non-null value for that id into the form,
 * turning the price into text. updateMenu then validates the form the same way the insert flow
 * does and writes the result back under the same id.
 */
package com.example.kasapp.ui.viewmodel.Menu

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.kasapp.ui.navigasi.UpdateMenu
import com.example.ucp2.repository.RepositoryMenuMakanan
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class UpdateMenuViewModel(
    savedStateHandle: SavedStateHandle,
    private val repositoryMenuMakanan: RepositoryMenuMakanan,
    private val onChange: () -> Unit
) : ViewModel() {
    /**
     * checkNotNull throws at construction when the argument is missing.
     */
    private val idMenu: Int = checkNotNull(savedStateHandle[UpdateMenu.argIdMenu])
    var uiState by mutableStateOf(MenuUiState())

    init {
        viewModelScope.launch {
            // This suspends until the item exists; if it never appears, the form stays at its
            // empty defaults.
            val menu = repositoryMenuMakanan.getMenuById(idMenu).filterNotNull().first()
            uiState = MenuUiState(menu.namaMenu, menu.hargaMenu.toString(), menu.jenisMenu)
        }
    }

    suspend fun updateMenu(): Boolean {
        val menu = uiState.toMenuMakanan(idMenu) ?: return false.also { uiState = uiState.copy(pesanError = uiState.validasi()) }
        repositoryMenuMakanan.updateMenu(menu)
        onChange()
        return true
    }
}
