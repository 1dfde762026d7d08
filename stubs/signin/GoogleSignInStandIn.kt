/*
 * Stand-in for Google sign-in, a service that is not rebuilt here. It signs in the account that a
 * test sets in [GoogleSignInStandIn.account], or that a try gives as the system property
 * kasapp.google.account="Name,email", and fails with a message when none is given.
 */
package com.example.kasapp.stubs

import java.util.UUID

data class GoogleAccount(val name: String, val email: String, val accessToken: String)

object GoogleSignInStandIn {
    var account: Pair<String, String>? = System.getProperty("kasapp.google.account")
        ?.split(",", limit = 2)?.let { it[0] to it.getOrElse(1) { "" } }

    fun signIn(serverClientId: String): GoogleAccount {
        val (name, email) = account ?: throw IllegalStateException("Tidak ada akun Google di perangkat ini")
        // The token is made up locally, whereas real sign-in gets one issued by Google.
        return GoogleAccount(name, email, "standin-$serverClientId-${UUID.randomUUID()}")
    }
}
