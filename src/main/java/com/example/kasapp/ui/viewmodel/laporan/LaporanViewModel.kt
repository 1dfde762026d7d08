/*
 * Computes report time ranges and passes range queries for transactions and income totals on to
 * RepositoryTransaksi.
 */
package com.example.kasapp.ui.viewmodel.laporan

import androidx.lifecycle.ViewModel
import com.example.kasapp.repository.RepositoryTransaksi
import com.example.kasapp.ui.view.laporan.JenisLaporan
import java.util.Calendar

class LaporanViewModel(private val repositoryTransaksi: RepositoryTransaksi) : ViewModel() {
    // Awal dan akhir (tidak termasuk) hari, bulan atau tahun ini menurut waktu lokal
    fun rentangWaktu(jenisLaporan: JenisLaporan): Pair<Long, Long> {
        // Starts from the current time, cut back to local midnight.
        val kalender = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // The when picks which Calendar field to advance and, for month and year, first moves the
        // day back to the 1st. For BULANAN the range runs from midnight on the 1st of this month
        // to midnight on the 1st of next month, and Calendar rolls December over into the next
        // year.
        val periode = when (jenisLaporan) {
            JenisLaporan.HARIAN -> Calendar.DAY_OF_MONTH
            JenisLaporan.BULANAN -> Calendar.MONTH.also { kalender.set(Calendar.DAY_OF_MONTH, 1) }
            JenisLaporan.TAHUNAN -> Calendar.YEAR.also { kalender.set(Calendar.DAY_OF_YEAR, 1) }
            JenisLaporan.SEMUA_TRANSAKSI -> return 0L to Long.MAX_VALUE
        }
        val awal = kalender.timeInMillis
        kalender.add(periode, 1)
        return awal to kalender.timeInMillis
    }

    fun getTransaksi(startTime: Long, endTime: Long) = repositoryTransaksi.getTransaksiByDateRange(startTime, endTime)

    fun getTotalPendapatan(startTime: Long, endTime: Long) = repositoryTransaksi.getTotalPendapatanByDateRange(startTime, endTime)
}
