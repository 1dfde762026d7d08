package com.example.kasapp.data.model

/**
 * One chart point, such as one date's total sales.
 */
data class ChartData(
    val label: String, // Label untuk sumbu (tanggal/bulan/tahun)
    val value: Double  // Nilai untuk sumbu total penjualan
)
