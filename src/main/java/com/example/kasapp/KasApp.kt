/*
 * Creates the app-wide dependency container once per process start; containerApp stays unset until
 * onCreate runs.
 */
package com.example.kasapp

import android.app.Application
import com.example.kasapp.dependenciesinjection.ContainerApp
import com.example.kasapp.dependenciesinjection.InterfaceContainerApp

class KasApp : Application() {
    lateinit var containerApp: InterfaceContainerApp

    override fun onCreate() {
        super.onCreate()
        containerApp = ContainerApp(this)
    }
}
