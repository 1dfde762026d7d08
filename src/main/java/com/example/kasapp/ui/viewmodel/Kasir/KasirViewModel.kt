/*
 * Holds the cashier's cart and turns it into a saved transaction. The cart is a snapshot map from
 * menu item to quantity, and totalHarga is recomputed from it on every read. simpanTransaksi saves
 * the transaction with its detail rows and reads it back to learn its id. It then loads the
 * receipt into nota through tampilkanNota, and only after that runs the success callback.
 */
package com.example.kasapp.ui.viewmodel.Kasir

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.kasapp.data.entity.DetailTransaksi
import com.example.kasapp.data.entity.MenuMakanan
import com.example.kasapp.data.entity.Transaksi
import com.example.kasapp.data.entity.TransaksiWithDetails
import com.example.kasapp.repository.RepositoryTransaksi
import com.example.ucp2.repository.RepositoryMenuMakanan
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class KasirViewModel(
    repositoryMenuMakanan: RepositoryMenuMakanan,
    private val repositoryTransaksi: RepositoryTransaksi,
    private val onChange: () -> Unit,
    private val waktuSekarang: () -> Long = System::currentTimeMillis
) : ViewModel() {
    val daftarMenu = repositoryMenuMakanan.getAllMenu()

    val keranjang = mutableStateMapOf<MenuMakanan, Int>()
    var metodePembayaran by mutableStateOf("Tunai")

    var nota by mutableStateOf<TransaksiWithDetails?>(null)
        private set

    val totalHarga get() = keranjang.entries.sumOf { (menu, jumlah) -> menu.hargaMenu * jumlah }

    fun ubahJumlah(menu: MenuMakanan, selisih: Int) {
        // A quantity that reaches 0 or below removes the entry: 1 plus -1 gives 0 and removes it,
        // while -1 on an absent item gives -1 and the remove does nothing.
        val jumlah = (keranjang[menu] ?: 0) + selisih
        if (jumlah > 0) keranjang[menu] = jumlah else keranjang.remove(menu)
    }

    fun simpanTransaksi(onSuccess: () -> Unit) {
        if (keranjang.isEmpty()) return
        val transaksi = Transaksi(tanggalTransaksi = waktuSekarang(), totalHarga = totalHarga, metodePembayaran = metodePembayaran)
        // The transaction and its details are built from the cart before the coroutine launches,
        // so cart edits made while the save runs do not change what is stored.
        val detailItems = keranjang.map { (menu, jumlah) ->
            DetailTransaksi(namaMenu = menu.namaMenu, hargaMenu = menu.hargaMenu, jumlah = jumlah, subtotal = menu.hargaMenu * jumlah)
        }
        viewModelScope.launch {
            repositoryTransaksi.simpanTransaksi(transaksi, detailItems)
            onChange()
            val waktu = transaksi.tanggalTransaksi
            // Reads back the transactions in the one-millisecond range starting at the save time
            // and takes the first, to learn the id assigned on insert; if the list is empty,
            // first() throws.
            val tersimpan = repositoryTransaksi.getTransaksiByDateRange(waktu, waktu + 1).first().first()
            tampilkanNota(tersimpan.idTransaksi, onSuccess)
        }
    }

    fun tampilkanNota(idTransaksi: Int, onLoaded: () -> Unit) {
        viewModelScope.launch {
            nota = repositoryTransaksi.getTransaksiWithDetail(idTransaksi).first()
            onLoaded()
        }
    }

    fun clearCart() {
        keranjang.clear()
        metodePembayaran = "Tunai"
    }
}
