/*
 * Saves the menu through the view model and calls the save callback only on success.
 */
package com.example.kasapp.ui.view.menu

import com.example.kasapp.ui.viewmodel.Menu.InsertMenuViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveMenuAndNotify(
    viewModel: InsertMenuViewModel,
    onSaveClick: () -> Unit
) {
    val success = viewModel.saveMenu()
    if (success) {
        // The callback always runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            onSaveClick()
        }
    }
}
