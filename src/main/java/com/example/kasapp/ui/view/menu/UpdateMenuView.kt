package com.example.kasapp.ui.view.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.kasapp.ui.viewmodel.Menu.UpdateMenuViewModel
import com.example.kasapp.ui.viewmodel.ViewModelFactory
import kotlinx.coroutines.launch

@Composable
fun UpdateMenuView(onBack: () -> Unit, onSaveClick: () -> Unit, viewModel: UpdateMenuViewModel = viewModel(factory = ViewModelFactory.factory)) {
    val scope = rememberCoroutineScope()
    val saveAction = UpdateMenuSaveAction(viewModel, onSaveClick)
    MenuForm("Ubah Menu", UpdateMenuBackClick(onBack), viewModel.uiState, { viewModel.uiState = it }) {
        scope.launch { saveAction() }
    }
}
