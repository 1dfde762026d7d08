/*
 * Saves the menu through the view model and fires the save callback only when the update succeeds.
 */
package com.example.kasapp.ui.view.menu

import com.example.kasapp.ui.viewmodel.Menu.UpdateMenuViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateMenuSaveAction(
    private val viewModel: UpdateMenuViewModel,
    private val onSaveClick: () -> Unit
) {
    suspend operator fun invoke() {
        if (viewModel.updateMenu()) {
            // The callback runs on the main dispatcher, whatever dispatcher called invoke.
            withContext(Dispatchers.Main) { onSaveClick() }
        }
    }
}
