/*
 * Stateless singleton function that takes no arguments and does nothing when invoked.
 */
package com.example.kasapp.ui.view

private object HomeProfileViewNoOp2 : () -> Unit {
    override fun invoke() {}
}
