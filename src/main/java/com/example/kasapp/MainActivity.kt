/*
 * Hosts the whole Compose UI. The theme wraps a full-screen surface whose only content is the
 * navigation graph, so every screen is a destination inside it.
 */
package com.example.kasapp

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.example.kasapp.ui.navigasi.PengelolaHalaman
import com.example.kasapp.ui.theme.KasAppTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            KasAppTheme {
                Surface(Modifier.fillMaxSize()) { PengelolaHalaman() }
            }
        }
    }
}
