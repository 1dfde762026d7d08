/*
 * Room database holding menus, transactions and their detail lines, at schema version 1 with no
 * exported schema. Room generates the transaction and backup DAOs, while the menu DAO is
 * constructed by hand over this database.
 */
package com.example.kasapp.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.example.kasapp.data.dao.BackupDao
import com.example.kasapp.data.dao.MenuMakananDao
import com.example.kasapp.data.dao.MenuMakananDao_Impl
import com.example.kasapp.data.dao.TransaksiDao
import com.example.kasapp.data.entity.DetailTransaksi
import com.example.kasapp.data.entity.MenuMakanan
import com.example.kasapp.data.entity.Transaksi

@Database(entities = [MenuMakanan::class, Transaksi::class, DetailTransaksi::class], version = 1, exportSchema = false)
abstract class KasDatabase : RoomDatabase() {
    // MenuMakananDao_Impl sudah tersedia, sehingga Room tidak membuatnya lagi
    fun menuMakananDao(): MenuMakananDao = MenuMakananDao_Impl(this)
    abstract fun transaksiDao(): TransaksiDao
    abstract fun backupDao(): BackupDao
}
