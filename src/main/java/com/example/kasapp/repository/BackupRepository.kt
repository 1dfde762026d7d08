/*
 * Backs up the local database to one JSON file in Drive's app data space and restores it from
 * there. backup and restore both require akun to be set, read or write the three tables through
 * BackupDao, and run on the IO dispatcher. A timestamp of the last local change, kept in shared
 * preferences, lets restore refuse to overwrite newer local data unless forced.
 */
package com.example.kasapp.repository

import android.content.Context
import com.example.kasapp.data.dao.BackupDao
import com.example.kasapp.data.drive.DriveService
import com.example.kasapp.data.entity.DetailTransaksi
import com.example.kasapp.data.entity.MenuMakanan
import com.example.kasapp.data.entity.Transaksi
import com.example.kasapp.stubs.GoogleAccount
import com.google.gson.Gson
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class BackupData(val menu: List<MenuMakanan>, val transaksi: List<Transaksi>, val detail: List<DetailTransaksi>)

class BackupRepository(context: Context, private val backupDao: BackupDao) {
    @Volatile
    var akun: GoogleAccount? = null
    private val preferences = context.getSharedPreferences("backup", Context.MODE_PRIVATE)

    // Waktu perubahan data lokal terakhir, dibandingkan dengan waktu backup saat restore
    fun catatPerubahan() = preferences.edit().putLong(PERUBAHAN_TERAKHIR, System.currentTimeMillis()).apply()

    private fun drive() = DriveService(akun?.accessToken ?: throw IllegalStateException("Belum masuk dengan akun Google"))

    suspend fun backup() = withContext(Dispatchers.IO) {
        val drive = drive()
        val isi = Gson().toJson(BackupData(backupDao.getAllMenu(), backupDao.getAllTransaksi(), backupDao.getAllDetail()))
        // Reuses the existing backup file when one is found and creates it otherwise, so repeated
        // backups keep a single file.
        drive.unggah(drive.cariFile(NAMA_FILE)?.id ?: drive.buatFile(NAMA_FILE), isi.toByteArray())
    }

    /**
     * Mengganti data lokal dengan isi backup. Tanpa force, mengembalikan false bila data lokal
     * berubah setelah backup terakhir.
     */
    suspend fun restore(force: Boolean): Boolean = withContext(Dispatchers.IO) {
        val drive = drive()
        val file = drive.cariFile(NAMA_FILE) ?: throw IllegalStateException("Backup tidak ditemukan")
        // A stored 0 means no change has been recorded, so the check passes. For example, a change
        // at 1,000 ms against a backup modified at 900 ms returns false.
        if (!force && preferences.getLong(PERUBAHAN_TERAKHIR, 0) > Instant.parse(file.modifiedTime).toEpochMilli()) {
            return@withContext false
        }
        val data = Gson().fromJson(drive.unduh(file.id), BackupData::class.java)
        backupDao.replaceAll(data.menu, data.transaksi, data.detail)
        // Cleared after the data is replaced, so the restored state does not count as a newer
        // local change.
        preferences.edit().remove(PERUBAHAN_TERAKHIR).apply()
        true
    }

    private companion object {
        const val NAMA_FILE = "kasapp_backup.json"
        const val PERUBAHAN_TERAKHIR = "perubahan_terakhir"
    }
}
