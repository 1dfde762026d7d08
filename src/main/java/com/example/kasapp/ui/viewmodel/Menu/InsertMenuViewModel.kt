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
    // Mengembalikan menu yang siap disimpan, atau null bila isian tidak valid
    fun toMenuMakanan(idMenu: Int = 0): MenuMakanan? {
        val harga = hargaMenu.trim().toIntOrNull()
        if (namaMenu.isBlank() || harga == null || harga <= 0) return null
        return MenuMakanan(idMenu, namaMenu.trim(), harga, jenisMenu)
    }

    fun withError() = copy(
        pesanError = if (namaMenu.isBlank()) "Nama menu tidak boleh kosong" else "Harga harus berupa angka positif"
    )
}

class InsertMenuViewModel(
    private val repositoryMenuMakanan: RepositoryMenuMakanan,
    private val onChange: () -> Unit
) : ViewModel() {
    var uiState by mutableStateOf(MenuUiState())

    suspend fun saveMenu(): Boolean {
        val menu = uiState.toMenuMakanan() ?: return false.also { uiState = uiState.withError() }
        repositoryMenuMakanan.insertMenu(menu)
        onChange()
        return true
    }
}
