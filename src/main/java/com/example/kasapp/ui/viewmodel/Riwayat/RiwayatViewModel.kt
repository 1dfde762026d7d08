/*
 * Serves the transaction history: the list of all transactions, a detail flow for the selected id,
 * and deletion in viewModelScope. getDetailTransaksi reads idTerpilih at the moment it is called,
 * so callers must set the id first. onDeleted runs only after the delete has completed.
 */
package com.example.kasapp.ui.viewmodel.Riwayat

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.kasapp.data.entity.Transaksi
import com.example.kasapp.repository.RepositoryTransaksi
import kotlinx.coroutines.launch

class RiwayatViewModel(private val repositoryTransaksi: RepositoryTransaksi) : ViewModel() {
    val daftarTransaksi = repositoryTransaksi.getAllTransaksi()

    var idTerpilih by mutableIntStateOf(0)

    fun getDetailTransaksi() = repositoryTransaksi.getTransaksiWithDetail(idTerpilih)

    fun deleteTransaksi(transaksi: Transaksi, onDeleted: () -> Unit) {
        viewModelScope.launch {
            repositoryTransaksi.deleteTransaksi(transaksi)
            onDeleted()
        }
    }
}
