/*
 * Function object that forwards each invocation to the wrapped back callback.
 */
package com.example.kasapp.ui.view.menu

internal class UpdateMenuBackClick(
    private val onBackClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onBackClick()
    }
}
