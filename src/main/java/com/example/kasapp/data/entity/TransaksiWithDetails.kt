/*
 * Room result pairing one transaction with every detail row whose idTransaksi matches its key.
 */
package com.example.kasapp.data.entity

import androidx.room.Embedded
import androidx.room.Relation

data class TransaksiWithDetails(
    @Embedded val transaksi: Transaksi,
    @Relation(parentColumn = "idTransaksi", entityColumn = "idTransaksi")
    val detailTransaksi: List<DetailTransaksi>
)
