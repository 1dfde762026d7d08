/*
 * Room DAO that doubles as the transaction repository, since ContainerApp hands it out directly as
 * RepositoryTransaksi. Writes go through simpanTransaksi and deleteTransaksi. Reads are Flows that
 * re-emit when the tables change. They cover the history list, one receipt with its lines, and the
 * date-range lists and sums that reports use.
 */
package com.example.kasapp.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.example.kasapp.data.entity.DetailTransaksi
import com.example.kasapp.data.entity.Transaksi
import com.example.kasapp.data.entity.TransaksiWithDetails
import com.example.kasapp.repository.RepositoryTransaksi
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TransaksiDao : RepositoryTransaksi {
    @Insert
    abstract suspend fun insertTransaksi(transaksi: Transaksi): Long

    @Insert
    abstract suspend fun insertDetail(detailItems: List<DetailTransaksi>)

    // Transaksi dan detailnya tersimpan bersama atau tidak sama sekali
    @Transaction
    override suspend fun simpanTransaksi(transaksi: Transaksi, detailItems: List<DetailTransaksi>) {
        // The returned row id becomes every detail row's foreign key, replacing the default 0 that
        // each detail was built with.
        val idTransaksi = insertTransaksi(transaksi).toInt()
        insertDetail(detailItems.map { it.copy(idTransaksi = idTransaksi) })
    }

    /**
     * Newest first; transactions with the same timestamp are ordered by the higher id first.
     */
    @Query("SELECT * FROM transaksi ORDER BY tanggalTransaksi DESC, idTransaksi DESC")
    abstract override fun getAllTransaksi(): Flow<List<Transaksi>>

    @Transaction
    @Query("SELECT * FROM transaksi WHERE idTransaksi = :id")
    abstract override fun getTransaksiWithDetail(id: Int): Flow<TransaksiWithDetails>

    // Rentang setengah terbuka: transaksi tepat di endTime masuk ke rentang berikutnya
    @Query("SELECT * FROM transaksi WHERE tanggalTransaksi >= :startTime AND tanggalTransaksi < :endTime ORDER BY tanggalTransaksi DESC")
    abstract override fun getTransaksiByDateRange(startTime: Long, endTime: Long): Flow<List<Transaksi>>

    /**
     * SUM yields NULL when no row falls in the range, which is why the Flow carries a nullable
     * Double rather than 0.
     */
    @Query("SELECT SUM(totalHarga) FROM transaksi WHERE tanggalTransaksi >= :startTime AND tanggalTransaksi < :endTime")
    abstract override fun getTotalPendapatanByDateRange(startTime: Long, endTime: Long): Flow<Double?>

    // Detail ikut terhapus lewat ON DELETE CASCADE
    @Delete
    abstract override suspend fun deleteTransaksi(transaksi: Transaksi)
}
