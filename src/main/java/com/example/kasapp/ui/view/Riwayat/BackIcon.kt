package com.example.kasapp.ui.view.Riwayat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.example.kasapp.R

/**
 * Komponen ikon kembali
 *
 * @param onBackClick Callback yang akan dipanggil saat ikon diklik
 * @param isDeleting Flag yang menunjukkan apakah sedang dalam proses penghapusan
 */
@Composable
internal fun BackIcon(
    onBackClick: () -> Unit,
    isDeleting: MutableState<Boolean>
) {
    // Modifier order matters: a 5dp start margin, a 45dp box, then a 4dp inset, so the image and
    // its click area are 37x37dp. Clicks are ignored while isDeleting is true.
    Image(
        painter = painterResource(id = R.drawable.back),
        contentDescription = "Back",
        modifier = Modifier
            .padding(start = 5.dp)
            .size(45.dp)
            .padding(4.dp)
            .clickable(enabled = !isDeleting.value) { onBackClick() },
        contentScale = ContentScale.Fit
    )
}
