package com.example.kasapp.ui.view.laporan

/**
 * Reordering these entries changes their ordinals and the order of values().
 */
enum class JenisLaporan {
    HARIAN,     // Laporan per hari
    BULANAN,    // Laporan per bulan
    TAHUNAN,    // Laporan per tahun
    SEMUA_TRANSAKSI
}
