/*
 * History list and receipt rendering. RiwayatView collects the view model's transaction Flow into
 * a lazy list. Tapping a row reports its id for the detail page, and the Nota button reports it
 * for the receipt. BarisTransaksi is the reusable row with a trailing action slot, and
 * RincianTransaksi lays out one transaction with its lines, total and payment method.
 */
package com.example.kasapp.ui.view.Riwayat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.dp
import com.example.kasapp.data.entity.Transaksi
import com.example.kasapp.data.entity.TransaksiWithDetails
import com.example.kasapp.ui.view.BarisHarga
import com.example.kasapp.ui.view.JudulHalaman
import com.example.kasapp.ui.view.formatRupiah
import com.example.kasapp.ui.view.formatTanggal
import com.example.kasapp.ui.viewmodel.Riwayat.RiwayatViewModel

@Composable
fun BarisTransaksi(transaksi: Transaksi, modifier: Modifier = Modifier, aksi: @Composable () -> Unit = {}) {
    // The caller's modifier is applied before fillMaxWidth, so a clickable passed in covers the
    // whole row. aksi defaults to nothing.
    Row(modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text("#${transaksi.idTransaksi} - ${formatTanggal(transaksi.tanggalTransaksi)}")
            Text(formatRupiah(transaksi.totalHarga))
        }
        aksi()
    }
}

@Composable
fun RiwayatView(viewModel: RiwayatViewModel, onBack: () -> Unit, onDetailClick: (Int) -> Unit, onNotaClick: (Int) -> Unit) {
    // Starts as an empty list until the Flow's first emission.
    val daftarTransaksi by viewModel.daftarTransaksi.collectAsState(initial = emptyList())
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        JudulHalaman("Riwayat Transaksi", onBack)
        LazyColumn {
            // Keyed by primary key, so rows keep their identity when the list reorders or a
            // transaction is removed.
            items(daftarTransaksi, key = { it.idTransaksi }) { transaksi ->
                BarisTransaksi(transaksi, Modifier.clickable { onDetailClick(transaksi.idTransaksi) }) {
                    // The button consumes its own tap, so pressing Nota does not also open the
                    // detail page.
                    TextButton(onClick = { onNotaClick(transaksi.idTransaksi) }) { Text("Nota") }
                }
            }
        }
    }
}

@Composable
fun RincianTransaksi(data: TransaksiWithDetails) {
    // One modifier is reused for both separators, and drawBehind paints the dashed line within the
    // 4 dp strip.
    val garis = Modifier.fillMaxWidth().height(4.dp).drawBehind { DashedDividerLine() }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("No. Transaksi: ${data.transaksi.idTransaksi}")
        Text("Tanggal: ${formatTanggal(data.transaksi.tanggalTransaksi)}")
        Spacer(garis)
        data.detailTransaksi.forEach {
            // For example, jumlah 2 and hargaMenu 5000 give the label "<namaMenu> 2 x Rp 5.000"
            // beside the stored subtotal.
            BarisHarga("${it.namaMenu} ${it.jumlah} x ${formatRupiah(it.hargaMenu)}", it.subtotal)
        }
        Spacer(garis)
        // The total comes from the transaction header, not from summing the lines.
        BarisHarga("Total", data.transaksi.totalHarga)
        Text("Metode Pembayaran: ${data.transaksi.metodePembayaran}")
    }
}
