/*
 * Signs in synchronously through GoogleSignInStandIn.signIn, using the server_client_id string
 * resource. On success it clears any earlier error, stores the account in backupRepository.akun
 * for backup and restore to use, and calls onSuccess. On failure it sets pesanError to a Gagal
 * masuk message and does not call onSuccess.
 */
package com.example.kasapp.ui.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import com.example.kasapp.KasApp
import com.example.kasapp.R
import com.example.kasapp.repository.BackupRepository
import com.example.kasapp.stubs.GoogleAccount
import com.example.kasapp.stubs.GoogleSignInStandIn

class LoginViewModel(private val app: KasApp, private val backupRepository: BackupRepository) : AndroidViewModel(app) {
    var pesanError by mutableStateOf<String?>(null)
        private set

    fun signIn(onSuccess: (GoogleAccount) -> Unit) {
        runCatching { GoogleSignInStandIn.signIn(app.getString(R.string.server_client_id)) }
            .onSuccess {
                pesanError = null
                backupRepository.akun = it
                onSuccess(it)
            }
            .onFailure { pesanError = "Gagal masuk: ${it.message}" }
    }
}
