package com.example.kasapp.ui.view.Riwayat

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.example.kasapp.R

@Composable
internal fun DeleteMenuText() = Text("Hapus")

@Composable
internal fun DeleteMenuIcon() = Image(painterResource(R.drawable.sampah), contentDescription = null, modifier = Modifier.size(20.dp))
