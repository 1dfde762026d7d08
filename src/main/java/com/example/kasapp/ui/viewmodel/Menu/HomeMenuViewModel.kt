/*
 * Exposes the repository's flow of all menu items and deletes an item in viewModelScope, calling
 * onChange only after the delete has completed.
 */
package com.example.kasapp.ui.viewmodel.Menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.kasapp.data.entity.MenuMakanan
import com.example.ucp2.repository.RepositoryMenuMakanan
import kotlinx.coroutines.launch

class HomeMenuViewModel(
    private val repositoryMenuMakanan: RepositoryMenuMakanan,
    private val onChange: () -> Unit
) : ViewModel() {
    val daftarMenu = repositoryMenuMakanan.getAllMenu()

    fun deleteMenu(menuMakanan: MenuMakanan) {
        viewModelScope.launch {
            repositoryMenuMakanan.deleteMenu(menuMakanan)
            onChange()
        }
    }
}
