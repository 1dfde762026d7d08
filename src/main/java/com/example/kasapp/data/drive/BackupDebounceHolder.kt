/*
 * Process-wide debouncer: each call records the change time and restarts the countdown. For
 * example, changes at 0 ms and 2,000 ms with quietMillis 3,000 produce one backup at 5,000 ms.
 */
package com.example.kasapp.data.drive

import com.example.kasapp.repository.BackupRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Backup otomatis: satu backup setelah data tidak berubah selama quietMillis
object BackupDebounceHolder {
    var quietMillis = 3_000L
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null

    @Synchronized
    fun notifyChange(backupRepository: BackupRepository) {
        backupRepository.catatPerubahan()
        job?.cancel()
        job = scope.launch {
            delay(quietMillis)
            // Skipped when no account is signed in; any failure thrown by backup is swallowed by
            // runCatching.
            if (backupRepository.akun != null) runCatching { backupRepository.backup() }
        }
    }
}
