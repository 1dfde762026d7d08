/*
 * Defines the form state shared by the add and edit screens, plus the view model that inserts a
 * new item. MenuUiState keeps the price as raw text, and toMenuMakanan converts the state only
 * when validasi passes. saveMenu either stores the validation message in uiState and returns
 * false, or inserts the item, calls onChange and returns true.
 */
package com.example.kasapp.ui.viewmodel.Menu

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.example.kasapp.data.entity.MenuMakanan
import com.example.ucp2.repository.RepositoryMenuMakanan

data class MenuUiState(
    val namaMenu: String = "",
    val hargaMenu: String = "",
    val jenisMenu: String = "Makanan",
    val pesanError: String? = null
) {
    // Alasan isian ditolak, atau null bila isian valid
    fun validasi(): String? = when {
        // The checks run in order, so an empty name is reported before a bad price. The price text
        // is trimmed and a non-number counts as 0, so -5, abc and 0 are all rejected while 5000
        // passes.
        namaMenu.isBlank() -> "Nama menu tidak boleh kosong"
        (hargaMenu.trim().toIntOrNull() ?: 0) <= 0 -> "Harga harus berupa angka positif"
        else -> null
    }

    fun toMenuMakanan(idMenu: Int = 0): MenuMakanan? =
        if (validasi() == null) MenuMakanan(idMenu, namaMenu.trim(), hargaMenu.trim().toInt(), jenisMenu) else null
}

class InsertMenuViewModel(
    private val repositoryMenuMakanan: RepositoryMenuMakanan,
    private val onChange: () -> Unit
) : ViewModel() {
    var uiState by mutableStateOf(MenuUiState())

    suspend fun saveMenu(): Boolean {
        val menu = uiState.toMenuMakanan() ?: return false.also { uiState = uiState.copy(pesanError = uiState.validasi()) }
        repositoryMenuMakanan.insertMenu(menu)
        onChange()
        return true
    }
}
