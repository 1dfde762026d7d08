/*
 * Turns the transaction range Flow into chart points: each emission is grouped by its formatted
 * period label and the totals are summed. For example, two transactions in one month with totals
 * 10,000 and 5,000 and the pattern yyyy-MM become a single point of 15,000.0.
 */
package com.example.kasapp.repository

import com.example.kasapp.data.model.ChartData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ChartRepository(private val repositoryTransaksi: RepositoryTransaksi) {
    /**
     * Pendapatan per periode dalam rentang waktu; polaTanggal (misalnya "yyyy-MM") menentukan
     * periodenya dan menjadi label yang terurut menurut waktu.
     */
    fun getChartData(startTime: Long, endTime: Long, polaTanggal: String): Flow<List<ChartData>> =
        repositoryTransaksi.getTransaksiByDateRange(startTime, endTime).map { daftarTransaksi ->
            val format = SimpleDateFormat(polaTanggal, Locale.US)
            daftarTransaksi.groupBy { format.format(Date(it.tanggalTransaksi)) }
                .map { (label, transaksi) -> ChartData(label, transaksi.sumOf { it.totalHarga }.toDouble()) }
                .sortedBy { it.label }
        }
}
