/*
 * Declares what an app container must supply: the menu, transaction, chart and backup
 * repositories, each exposed as a read-only property for callers to obtain.
 */
package com.example.kasapp.dependenciesinjection

import com.example.kasapp.repository.BackupRepository
import com.example.kasapp.repository.ChartRepository
import com.example.kasapp.repository.RepositoryTransaksi
import com.example.ucp2.repository.RepositoryMenuMakanan

interface InterfaceContainerApp {
    val repositoryMenuMakanan: RepositoryMenuMakanan
    val repositoryTransaksi: RepositoryTransaksi
    val chartRepository: ChartRepository

    val backupRepository: BackupRepository
}
