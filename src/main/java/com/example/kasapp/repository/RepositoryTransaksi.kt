/*
 * Declares the transaction storage operations: saving a transaction together with its detail rows,
 * deleting a transaction, and reading transactions as Flows, either all of them, one with its
 * details, or those within a time range.
 */
package com.example.kasapp.repository

import com.example.kasapp.data.entity.DetailTransaksi
import com.example.kasapp.data.entity.Transaksi
import com.example.kasapp.data.entity.TransaksiWithDetails
import kotlinx.coroutines.flow.Flow

interface RepositoryTransaksi {
    suspend fun simpanTransaksi(transaksi: Transaksi, detailItems: List<DetailTransaksi>)
    fun getAllTransaksi(): Flow<List<Transaksi>>
    fun getTransaksiWithDetail(id: Int): Flow<TransaksiWithDetails>
    fun getTransaksiByDateRange(startTime: Long, endTime: Long): Flow<List<Transaksi>>
    /**
     * Callers must handle a null total, since the Flow's element type allows it.
     */
    fun getTotalPendapatanByDateRange(startTime: Long, endTime: Long): Flow<Double?>
    suspend fun deleteTransaksi(transaksi: Transaksi)
}
