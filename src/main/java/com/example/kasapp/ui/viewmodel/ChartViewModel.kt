package com.example.kasapp.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.example.kasapp.repository.ChartRepository
import com.example.kasapp.ui.view.laporan.JenisLaporan

class ChartViewModel(private val chartRepository: ChartRepository) : ViewModel() {
    // Titik grafik per hari untuk laporan harian dan bulanan, per bulan untuk tahunan, per tahun untuk semua
    fun getChartData(jenisLaporan: JenisLaporan, startTime: Long, endTime: Long) =
        chartRepository.getChartData(
            startTime, endTime,
            when (jenisLaporan) {
                JenisLaporan.HARIAN, JenisLaporan.BULANAN -> "yyyy-MM-dd"
                JenisLaporan.TAHUNAN -> "yyyy-MM"
                JenisLaporan.SEMUA_TRANSAKSI -> "yyyy"
            }
        )
}
