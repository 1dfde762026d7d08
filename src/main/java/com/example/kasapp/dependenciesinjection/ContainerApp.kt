/*
 * Builds the single Room database and the repositories that share it. KasApp creates one container
 * per process, so every screen receives the same instances.
 */
package com.example.kasapp.dependenciesinjection

import android.content.Context
import androidx.room.Room
import com.example.kasapp.data.database.KasDatabase
import com.example.kasapp.repository.BackupRepository
import com.example.kasapp.repository.ChartRepository
import com.example.kasapp.repository.RepositoryTransaksi
import com.example.ucp2.repository.RepositoryMenuMakanan

class ContainerApp(context: Context) : InterfaceContainerApp {
    private val database = Room.databaseBuilder(context, KasDatabase::class.java, "kasapp_database").build()

    override val repositoryMenuMakanan = RepositoryMenuMakanan(database.menuMakananDao())
    /**
     * The DAO itself implements RepositoryTransaksi, so no wrapper class sits between the screens
     * and Room.
     */
    override val repositoryTransaksi: RepositoryTransaksi = database.transaksiDao()
    override val chartRepository = ChartRepository(repositoryTransaksi)
    override val backupRepository = BackupRepository(context, database.backupDao())
}
