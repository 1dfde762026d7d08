/*
 * Room access for wholesale backup and restore: it reads every row of the three tables and
 * replaces them all inside one transaction.
 */
package com.example.kasapp.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.example.kasapp.data.entity.DetailTransaksi
import com.example.kasapp.data.entity.MenuMakanan
import com.example.kasapp.data.entity.Transaksi

@Dao
abstract class BackupDao {
    @Query("SELECT * FROM menu_makanan")
    abstract suspend fun getAllMenu(): List<MenuMakanan>

    @Query("SELECT * FROM transaksi")
    abstract suspend fun getAllTransaksi(): List<Transaksi>

    @Query("SELECT * FROM detail_transaksi")
    abstract suspend fun getAllDetail(): List<DetailTransaksi>

    @Query("DELETE FROM menu_makanan")
    abstract suspend fun deleteAllMenu()

    @Query("DELETE FROM transaksi")
    abstract suspend fun deleteAllTransaksi()

    @Insert
    abstract suspend fun insertMenu(menu: List<MenuMakanan>)

    @Insert
    abstract suspend fun insertTransaksi(transaksi: List<Transaksi>)

    @Insert
    abstract suspend fun insertDetail(detail: List<DetailTransaksi>)

    @Transaction
    open suspend fun replaceAll(menu: List<MenuMakanan>, transaksi: List<Transaksi>, detail: List<DetailTransaksi>) {
        // Deletes come before inserts because the inserted rows keep their backed-up ids and would
        // clash with existing keys. Detail rows are not deleted here; they go with their parent
        // transaksi through the cascade declared on DetailTransaksi.
        deleteAllMenu()
        deleteAllTransaksi()
        insertMenu(menu)
        // Transaksi rows go in before detail rows, so each detail's idTransaksi already exists
        // when it is inserted.
        insertTransaksi(transaksi)
        insertDetail(detail)
    }
}
