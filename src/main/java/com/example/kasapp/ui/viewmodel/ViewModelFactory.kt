/*
 * Builds one ViewModelProvider.Factory that creates each screen's view model from the
 * application's shared container. Each initializer reads the application through kasApp(), so the
 * creation extras must carry it. The three menu view models and KasirViewModel also get a callback
 * that reports data changes to BackupDebounceHolder with the backup repository.
 */
package com.example.kasapp.ui.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.example.kasapp.KasApp
import com.example.kasapp.data.drive.BackupDebounceHolder
import com.example.kasapp.ui.viewmodel.Kasir.KasirViewModel
import com.example.kasapp.ui.viewmodel.Menu.HomeMenuViewModel
import com.example.kasapp.ui.viewmodel.Menu.InsertMenuViewModel
import com.example.kasapp.ui.viewmodel.Menu.UpdateMenuViewModel
import com.example.kasapp.ui.viewmodel.Riwayat.RiwayatViewModel
import com.example.kasapp.ui.viewmodel.laporan.LaporanViewModel

object ViewModelFactory {
    /**
     * viewModelFactory chooses the initializer by the requested view model class, so each class
     * has one entry here.
     */
    val factory: ViewModelProvider.Factory = viewModelFactory {
        initializer { ChartViewModel(kasApp().containerApp.chartRepository) }
        initializer {
            LoginViewModel(kasApp(), kasApp().containerApp.backupRepository)
        }
        initializer {
            HomeMenuViewModel(kasApp().containerApp.repositoryMenuMakanan) {
                // The callback captures the creation extras and looks up the backup repository
                // again each time it runs.
                BackupDebounceHolder.notifyChange(kasApp().containerApp.backupRepository)
            }
        }
        initializer {
            InsertMenuViewModel(kasApp().containerApp.repositoryMenuMakanan) {
                BackupDebounceHolder.notifyChange(kasApp().containerApp.backupRepository)
            }
        }
        initializer {
            // createSavedStateHandle reads the saved-state owner and view model store owner from
            // the creation extras and throws if either is absent.
            UpdateMenuViewModel(createSavedStateHandle(), kasApp().containerApp.repositoryMenuMakanan) {
                BackupDebounceHolder.notifyChange(kasApp().containerApp.backupRepository)
            }
        }
        initializer {
            // The change callback is the third argument; the remaining parameter keeps its default.
            KasirViewModel(kasApp().containerApp.repositoryMenuMakanan, kasApp().containerApp.repositoryTransaksi, {
                BackupDebounceHolder.notifyChange(kasApp().containerApp.backupRepository)
            })
        }
        initializer { RiwayatViewModel(kasApp().containerApp.repositoryTransaksi) }
        initializer { LaporanViewModel(kasApp().containerApp.repositoryTransaksi) }
        // Like LoginViewModel, this gets both the application and the backup repository.
        initializer { BackupViewModel(kasApp(), kasApp().containerApp.backupRepository) }
    }
}

// Retrieves the application instance from the creation extras.
fun CreationExtras.kasApp(): KasApp = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as KasApp
