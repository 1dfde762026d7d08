package com.example.kasapp.ui.view.Riwayat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.dp
import com.example.kasapp.data.entity.TransaksiWithDetails
import com.example.kasapp.ui.view.BarisHarga
import com.example.kasapp.ui.view.formatRupiah
import com.example.kasapp.ui.view.formatTanggal

// Isi nota dan detail riwayat: item, jumlah, subtotal, total dan metode pembayaran
@Composable
fun RincianTransaksi(data: TransaksiWithDetails) {
    val garis = Modifier.fillMaxWidth().height(4.dp).drawBehind { DashedDividerLine() }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("No. Transaksi: ${data.transaksi.idTransaksi}")
        Text("Tanggal: ${formatTanggal(data.transaksi.tanggalTransaksi)}")
        Spacer(garis)
        data.detailTransaksi.forEach {
            BarisHarga("${it.namaMenu} ${it.jumlah} x ${formatRupiah(it.hargaMenu)}", it.subtotal)
        }
        Spacer(garis)
        BarisHarga("Total", data.transaksi.totalHarga)
        Text("Metode Pembayaran: ${data.transaksi.metodePembayaran}")
    }
}
