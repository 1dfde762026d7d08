/*
 * Runs Drive backup and restore from BackupRepository in viewModelScope and reports each outcome
 * to a callback as a success flag and a message. jalankan turns the action's result into that
 * pair: true gives an empty message, false gives the LOCAL_NEWER code, and a thrown exception
 * gives its message, or its toString when it has no message.
 */
package com.example.kasapp.ui.viewmodel

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.example.kasapp.KasApp
import com.example.kasapp.repository.BackupRepository
import kotlinx.coroutines.launch

class BackupViewModel(app: KasApp, private val backupRepository: BackupRepository) : AndroidViewModel(app) {
    // onResult menerima (berhasil, pesan) di main thread
    private fun jalankan(onResult: (Boolean, String) -> Unit, aksi: suspend () -> Boolean) {
        viewModelScope.launch {
            runCatching { aksi() }.fold(
                { onResult(it, if (it) "" else "LOCAL_NEWER") },
                { onResult(false, it.message ?: it.toString()) }
            )
        }
    }

    fun backupToDrive(onResult: (Boolean, String) -> Unit) = jalankan(onResult) {
        backupRepository.backup()
        // backup returns no result of its own, so success is reported whenever it returns without
        // throwing.
        true
    }

    fun restoreFromDrive(force: Boolean = false, onResult: (Boolean, String) -> Unit) =
        jalankan(onResult) { backupRepository.restore(force) }
}
