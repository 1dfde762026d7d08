/*
 * Start screen with one button per main section and a Google sign-in button. Section buttons only
 * report their route through onNavigate. Sign-in goes through LoginViewModel, which is handed
 * onLoginSuccess to call with the signed-in GoogleAccount. Any error text it exposes is shown
 * below in the error colour.
 */
package com.example.kasapp.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.kasapp.R
import com.example.kasapp.stubs.GoogleAccount
import com.example.kasapp.ui.navigasi.HomeMenu
import com.example.kasapp.ui.navigasi.Kasir
import com.example.kasapp.ui.navigasi.Laporan
import com.example.kasapp.ui.navigasi.Riwayat
import com.example.kasapp.ui.viewmodel.LoginViewModel
import com.example.kasapp.ui.viewmodel.ViewModelFactory

@Composable
fun HomeView(
    onNavigate: (String) -> Unit,
    onLoginSuccess: (GoogleAccount) -> Unit,
    loginViewModel: LoginViewModel = viewModel(factory = ViewModelFactory.factory)
) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("KasApp", style = MaterialTheme.typography.headlineLarge)
        // Buttons appear in the order of this list, so adding a section means adding a
        // label-and-route pair here.
        listOf("Kasir" to Kasir.route, "Menu" to HomeMenu.route, "Riwayat" to Riwayat.route, "Laporan" to Laporan.route)
            .forEach { (label, route) ->
                Button(onClick = { onNavigate(route) }, modifier = Modifier.fillMaxWidth()) { Text(label) }
            }
        // The whole outlined button is one click target, with the icon and text laid out inside
        // its row.
        OutlinedButton(onClick = { loginViewModel.signIn(onLoginSuccess) }, modifier = Modifier.fillMaxWidth()) {
            // No content description because the text beside it already names the action.
            Image(painterResource(R.drawable.ic_google), contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(8.dp))
            Text("Masuk dengan Google")
        }
        // Rendered only while pesanError is non-null.
        loginViewModel.pesanError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
