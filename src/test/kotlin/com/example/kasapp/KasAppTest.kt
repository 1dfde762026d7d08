/*
 * Runs end-to-end Robolectric UI tests against MainActivity through a Compose test rule. Data is
 * seeded and checked directly through the repositories in the application's containerApp. Drive
 * calls go to a DriveStub, whose url is handed over in the kasapp.drive.url system property.
 * Screens are driven by their text and content descriptions, and the waits poll the semantics tree
 * because saves and loads finish on coroutines.
 */
package com.example.kasapp

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.example.kasapp.data.entity.DetailTransaksi
import com.example.kasapp.data.entity.MenuMakanan
import com.example.kasapp.data.entity.Transaksi
import com.example.kasapp.data.drive.BackupDebounceHolder
import com.example.kasapp.stubs.DriveStub
import com.example.kasapp.stubs.GoogleSignInStandIn
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KasAppTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    private val drive = DriveStub()
    /**
     * This is a getter, so it is read after the rule has launched the activity rather than when
     * the test class is constructed.
     */
    private val container get() = (rule.activity.application as KasApp).containerApp

    @Before
    fun setUp() {
        // Resets shared global state before each test. It sets the Drive address and clears the
        // sign-in account, so signing in fails until signIn() sets one. It also sets a one-minute
        // quiet time, so change-triggered backups do not fire unless a test lowers the value.
        System.setProperty("kasapp.drive.url", drive.url)
        GoogleSignInStandIn.account = null
        BackupDebounceHolder.quietMillis = 60_000
    }

    @After
    fun tearDown() = drive.close()

    private fun waitFor(matcher: SemanticsMatcher) = rule.waitUntil(10_000) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
    private fun waitFor(text: String) = waitFor(hasText(text, substring = true))
    private fun waitGone(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }
    private fun tap(text: String) = rule.onNodeWithText(text).performClick()
    private fun back() = rule.onNodeWithContentDescription("Back").performClick()
    private fun input(label: String, text: String) = rule.onNodeWithText(label).performTextReplacement(text)
    private fun menu(nama: String, harga: Int, jenis: String) = runBlocking { container.repositoryMenuMakanan.insertMenu(MenuMakanan(namaMenu = nama, hargaMenu = harga, jenisMenu = jenis)) }
    /**
     * Saves a one-line cash sale of the given total at the given time, without going through the
     * cashier screen.
     */
    private fun jual(waktu: Long, total: Int) = runBlocking {
        container.repositoryTransaksi.simpanTransaksi(Transaksi(tanggalTransaksi = waktu, totalHarga = total, metodePembayaran = "Tunai"), listOf(DetailTransaksi(namaMenu = "Nasi Goreng", hargaMenu = total, jumlah = 1, subtotal = total)))
    }
    private fun signIn() {
        // Setting an account makes the next sign-in succeed, and the wait ends when the account's
        // email appears.
        GoogleSignInStandIn.account = "Budi" to "budi@toko.id"
        tap("Masuk dengan Google")
        waitFor("budi@toko.id")
    }

    @Test
    fun appHomeLeadsToEachScreen() {
        // Each home button is paired with text that only its screen shows, and back must return
        // home, which is recognised by the sign-in button.
        mapOf("Kasir" to "Checkout", "Menu" to "Tambah Menu", "Riwayat" to "Riwayat Transaksi", "Laporan" to "Total Pendapatan").forEach { (button, screen) ->
            tap(button)
            waitFor(screen)
            back()
            waitFor("Masuk dengan Google")
        }
    }

    @Test
    fun menuIsAddedEditedAndDeleted() {
        tap("Menu")
        tap("Tambah Menu")
        // Saving an empty form shows the name error first, because validasi checks the name before
        // the price.
        tap("Simpan")
        waitFor("Nama menu tidak boleh kosong")
        input("Nama Menu", "Es Teh")
        input("Harga Menu", "-5")
        tap("Simpan")
        waitFor("Harga harus berupa angka positif")
        input("Harga Menu", "5000")
        tap("Minuman")
        tap("Simpan")
        waitFor("Menu berhasil disimpan")
        tap("Kembali ke Menu")
        waitFor("Minuman - Rp 5.000")
        rule.onNodeWithContentDescription("Edit Es Teh").performClick()
        waitFor("5000")
        // The price field is found by its current text, loaded from the stored item, rather than
        // by its label.
        input("5000", "6000")
        tap("Simpan")
        waitFor("Minuman - Rp 6.000")
        rule.onNodeWithContentDescription("Hapus Es Teh").performClick()
        waitGone("Es Teh")
    }

    @Test
    fun cashierSavesTransactionAndShowsReceipt() {
        menu("Nasi Goreng", 15000, "Makanan")
        menu("Es Teh", 5000, "Minuman")
        tap("Kasir")
        waitFor("Nasi Goreng")
        rule.onNodeWithText("Checkout").assertIsNotEnabled()
        // These presses make 2 × 15000 + 1 × 5000 = 35000 in the cart.
        rule.onAllNodesWithText("+")[1].performClick()
        rule.onAllNodesWithText("+")[1].performClick()
        rule.onAllNodesWithText("+")[0].performClick()
        waitFor("Total: Rp 35.000")
        tap("Checkout")
        tap("QRIS")
        tap("Konfirmasi")
        waitFor("Transaksi berhasil")
        tap("Lihat Nota")
        waitFor("Nasi Goreng 2 x Rp 15.000")
        waitFor("Metode Pembayaran: QRIS")
        rule.onNodeWithText("Rp 35.000").assertExists()
        // The database must hold exactly one transaction with the cart total, plus one detail row
        // for each distinct item.
        val saved = runBlocking { container.repositoryTransaksi.getAllTransaksi().first().single() }
        assertEquals(35000, saved.totalHarga)
        assertEquals(2, runBlocking { container.repositoryTransaksi.getTransaksiWithDetail(saved.idTransaksi).first() }.detailTransaksi.size)
        back()
        // Returning from the receipt leaves an empty cart, so the total reads 0 and Checkout is
        // disabled again.
        waitFor("Total: Rp 0")
        rule.onNodeWithText("Checkout").assertIsNotEnabled()
    }

    @Test
    fun historyDeletesATransactionAndOpensAReceipt() {
        jual(1_000_000_000_000, 10000)
        jual(1_100_000_000_000, 20000)
        tap("Riwayat")
        waitFor("#2")
        tap("Rp 20.000")
        waitFor("Detail Riwayat")
        rule.onNodeWithContentDescription("Menu").performClick()
        tap("Hapus")
        tap("Ya, Hapus")
        waitFor("Riwayat Transaksi")
        waitGone("Rp 20.000")
        // Deleting transaction 2 leaves transaction 1 with its single detail row, and the detail
        // lookup for id 2 now emits null.
        assertEquals(1, runBlocking { container.repositoryTransaksi.getTransaksiWithDetail(1).first() }.detailTransaksi.size)
        assertEquals(null, runBlocking { container.repositoryTransaksi.getTransaksiWithDetail(2).first() })
        tap("Nota")
        waitFor("No. Transaksi: 1")
        back()
        waitFor("Riwayat Transaksi")
    }

    @Test
    fun reportShowsIncomePerRangeWithChart() {
        tap("Laporan")
        waitFor("Total Pendapatan: Rp 0")
        val kalender = Calendar.getInstance()
        val tahunIni = kalender.get(Calendar.YEAR)
        // This gives midnight on the 1st of this month. The later set(year, 0, 1) keeps these
        // zeroed time fields, which yields midnight on January 1st.
        kalender.set(tahunIni, kalender.get(Calendar.MONTH), 1, 0, 0, 0)
        kalender.set(Calendar.MILLISECOND, 0)
        // The sales are made now for 10000, at the start of the month for 20000, and one
        // millisecond before the year began for 40000. The month and year totals are both 10000 +
        // 20000 = 30000, because the range start is inclusive and the last sale falls in the
        // previous year. The all-time total is 70000.
        jual(System.currentTimeMillis(), 10000)
        jual(kalender.timeInMillis, 20000)
        kalender.set(tahunIni, 0, 1)
        jual(kalender.timeInMillis - 1, 40000)
        tap("Bulanan")
        waitFor("Total Pendapatan: Rp 30.000")
        tap("Tahunan")
        waitFor("Total Pendapatan: Rp 30.000")
        tap("Semua")
        waitFor("Total Pendapatan: Rp 70.000")
        // The all-time chart groups by year, so there is one bar per year with that year's sum in
        // its description.
        waitFor(hasContentDescription("${tahunIni - 1}: 40000"))
        waitFor(hasContentDescription("$tahunIni: 30000"))
    }

    @Test
    fun signInShowsProfileAndAboutPage() {
        tap("Masuk dengan Google")
        waitFor("Gagal masuk")
        signIn()
        rule.onNodeWithText("Budi").assertExists()
        tap("Tentang Kami")
        waitFor("aplikasi kasir")
        back()
        waitFor("budi@toko.id")
    }

    @Test
    fun backupAndRestoreThroughDrive() {
        menu("Nasi Goreng", 15000, "Makanan")
        signIn()
        tap("Backup Data")
        // Clearing the repository's account makes restore fail for lack of sign-in; once the
        // account is put back, restore still fails until a backup exists.
        val akun = container.backupRepository.akun
        container.backupRepository.akun = null
        tap("Restore dari Google Drive")
        waitFor("Restore gagal: Belum masuk dengan akun Google")
        container.backupRepository.akun = akun
        tap("Restore dari Google Drive")
        waitFor("Restore gagal: Backup tidak ditemukan")
        tap("Backup ke Google Drive")
        waitFor("Backup berhasil")
        // A sale and a menu deletion are made straight through the repositories, and the restore
        // that follows brings back the backed-up single menu item with no transactions.
        jual(System.currentTimeMillis(), 15000)
        runBlocking { container.repositoryMenuMakanan.deleteMenu(container.repositoryMenuMakanan.getAllMenu().first().single()) }
        tap("Restore dari Google Drive")
        rule.waitUntil(10_000) { runBlocking { container.repositoryMenuMakanan.getAllMenu().first().size == 1 && container.repositoryTransaksi.getAllTransaksi().first().isEmpty() } }
        jual(System.currentTimeMillis(), 15000)
        // notifyChange is called by hand after the next direct sale, and the restore after it
        // stops at the local-newer prompt; Tetap Restore then forces the restore and the sale
        // disappears.
        BackupDebounceHolder.notifyChange(container.backupRepository)
        tap("Restore dari Google Drive")
        waitFor("Data lokal lebih baru")
        tap("Tetap Restore")
        rule.waitUntil(10_000) { runBlocking { container.repositoryTransaksi.getAllTransaksi().first().isEmpty() } }
    }

    @Test
    fun changeIsBackedUpAfterQuietTime() {
        // The quiet time is lowered so that a change made through the UI reaches a Drive file
        // holding the new item within the wait.
        BackupDebounceHolder.quietMillis = 500
        signIn()
        back()
        tap("Menu")
        tap("Tambah Menu")
        input("Nama Menu", "Es Jeruk")
        input("Harga Menu", "7000")
        tap("Simpan")
        rule.waitUntil(10_000) { drive.files.values.any { "Es Jeruk" in it.content } }
    }
}
