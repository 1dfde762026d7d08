/*
 * Wraps the back callback as a function object that forwards each call.
 */
package com.example.kasapp.ui.view.menu

internal class InsertMenuBackClick(
    private val onBackClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onBackClick()
    }
}
