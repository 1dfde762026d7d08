/*
 * Room entity for one sale's header. tanggalTransaksi drives the date-range queries, and
 * totalHarga is the amount that reports sum.
 */
package com.example.kasapp.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "transaksi")
data class Transaksi(
    @PrimaryKey(autoGenerate = true)
    val idTransaksi: Int = 0,
    val tanggalTransaksi: Long, // waktu transaksi dalam milidetik
    val totalHarga: Int,
    val metodePembayaran: String // Tunai atau QRIS
)
