@file:JvmName("ViewModelFactoryKt")

package com.example.kasapp.ui.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.kasapp.KasApp

// Retrieves the application instance from the creation extras.
fun CreationExtras.kasApp(): KasApp = (this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as KasApp)
