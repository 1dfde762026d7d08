/*
 * Maps the report type to the date pattern ChartRepository uses to group points: daily and monthly
 * reports get one point per day, the yearly report one per month, and the all-time report one per
 * year.
 */
package com.example.kasapp.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.example.kasapp.repository.ChartRepository
import com.example.kasapp.ui.view.laporan.JenisLaporan

class ChartViewModel(private val chartRepository: ChartRepository) : ViewModel() {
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
