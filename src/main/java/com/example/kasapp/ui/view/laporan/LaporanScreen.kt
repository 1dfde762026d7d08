/*
 * Builds the report screen. A tab row picks a JenisLaporan, and LaporanViewModel turns it into a
 * start and end time. Those bounds feed three flows: the transaction list, the income total and
 * the chart points from ChartViewModel. The selected tab survives configuration changes through
 * rememberSaveable, while the range and the flows are rebuilt only when the tab changes.
 * GrafikBatang draws the points as bars scaled against the largest value.
 */
package com.example.kasapp.ui.view.laporan

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.kasapp.data.model.ChartData
import com.example.kasapp.ui.view.JudulHalaman
import com.example.kasapp.ui.view.Riwayat.BarisTransaksi
import com.example.kasapp.ui.view.formatRupiah
import com.example.kasapp.ui.viewmodel.ChartViewModel
import com.example.kasapp.ui.viewmodel.ViewModelFactory
import com.example.kasapp.ui.viewmodel.laporan.LaporanViewModel

@Composable
fun LaporanScreen(
    onBack: () -> Unit,
    laporanViewModel: LaporanViewModel = viewModel(factory = ViewModelFactory.factory),
    chartViewModel: ChartViewModel = viewModel(factory = ViewModelFactory.factory)
) {
    var jenisLaporan by rememberSaveable { mutableStateOf(JenisLaporan.HARIAN) }
    // The range is keyed on the tab, so it is computed once per selection rather than on every
    // recomposition, and it stays fixed while the same tab remains selected.
    val (startTime, endTime) = remember(jenisLaporan) { laporanViewModel.rentangWaktu(jenisLaporan) }
    // Each flow is remembered under the same key; without remember a new flow would be built on
    // every recomposition and collectAsState would restart its collection each time.
    val daftarTransaksi by remember(jenisLaporan) { laporanViewModel.getTransaksi(startTime, endTime) }.collectAsState(initial = emptyList())
    // The total starts as null, so the text below shows 0 until a value arrives and also whenever
    // the flow emits null.
    val totalPendapatan by remember(jenisLaporan) { laporanViewModel.getTotalPendapatan(startTime, endTime) }.collectAsState(initial = null)
    val chartData by remember(jenisLaporan) { chartViewModel.getChartData(jenisLaporan, startTime, endTime) }.collectAsState(initial = emptyList())

    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        JudulHalaman("Laporan", onBack)
        TabRow(selectedTabIndex = jenisLaporan.ordinal) {
            JenisLaporan.entries.forEach { jenis ->
                Tab(
                    selected = jenis == jenisLaporan,
                    onClick = { jenisLaporan = jenis },
                    text = { Text(listOf("Harian", "Bulanan", "Tahunan", "Semua")[jenis.ordinal]) }
                )
            }
        }
        Text("Total Pendapatan: ${formatRupiah(totalPendapatan ?: 0.0)}", style = MaterialTheme.typography.titleMedium)
        GrafikBatang(chartData)
        LazyColumn { items(daftarTransaksi, key = { it.idTransaksi }) { BarisTransaksi(it) } }
    }
}

@Composable
fun GrafikBatang(chartData: List<ChartData>) {
    // With no points, maxOfOrNull gives null and the composable returns without drawing anything.
    val nilaiTertinggi = chartData.maxOfOrNull { it.value } ?: return
    val warnaBatang = MaterialTheme.colorScheme.primary
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(chartData) { titik ->
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The description reads as the label, a colon and the whole value, which lets
                // tests find a bar by its number.
                Canvas(Modifier.size(32.dp, 120.dp).semantics { contentDescription = "${titik.label}: ${titik.value.toLong()}" }) {
                    // Height is scaled to the largest value: with a maximum of 40000 on a 120 dp
                    // canvas, a 30000 point gets 0.75 × 120 = 90 dp. The rect starts at the height
                    // minus that amount, so the bars grow up from the bottom.
                    val tinggi = size.height * (titik.value / nilaiTertinggi).toFloat()
                    drawRect(warnaBatang, topLeft = Offset(0f, size.height - tinggi), size = Size(size.width, tinggi))
                }
                Text(titik.label, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}
