/*
 * Defines two private constants, Start and End, in that declared order.
 */
package com.example.kasapp.ui.view.kasir

private enum class DragAnchors {
    Start, End,
}
