/*
 * Room entity for one line of a transaction. Deleting the parent transaksi removes its lines, and
 * the index on idTransaksi serves both that cascade and per-transaction lookups.
 */
package com.example.kasapp.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

// Nama dan harga menu disalin, sehingga riwayat tetap utuh setelah menu diubah atau dihapus
@Entity(
    tableName = "detail_transaksi",
    foreignKeys = [ForeignKey(entity = Transaksi::class, parentColumns = ["idTransaksi"], childColumns = ["idTransaksi"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("idTransaksi")]
)
data class DetailTransaksi(
    @PrimaryKey(autoGenerate = true)
    val idDetail: Int = 0,
    val idTransaksi: Int = 0,
    val namaMenu: String,
    val hargaMenu: Int,
    val jumlah: Int,
    val subtotal: Int
)
