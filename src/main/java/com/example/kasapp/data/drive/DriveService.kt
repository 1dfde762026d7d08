/*
 * Minimal Google Drive v3 REST client over HttpURLConnection, bound to one OAuth access token.
 * Every call goes through request, which adds the bearer header, sends an optional JSON body, and
 * returns the response text or throws IOException on a non-2xx status. Files live in the hidden
 * appDataFolder space. cariFile looks a file up by name, buatFile creates its metadata, unggah
 * overwrites its content and unduh reads it back. Gson maps the JSON replies onto DriveFile and
 * DriveFileList.
 */
package com.example.kasapp.data.drive

import com.google.gson.Gson
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * modifiedTime holds the RFC 3339 text that Drive returns, which BackupRepository parses with
 * Instant.parse.
 */
data class DriveFile(val id: String, val modifiedTime: String)

data class DriveFileList(val files: List<DriveFile>)

class DriveService(private val accessToken: String) {
    private val gson = Gson()

    // Alamat dasar Drive; properti sistem kasapp.drive.url mengarahkannya ke server lain
    private val baseUrl = System.getProperty("kasapp.drive.url") ?: "https://www.googleapis.com"

    private fun request(method: String, path: String, body: ByteArray? = null): String {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        // HttpURLConnection tidak mengenal PATCH, sehingga dikirim sebagai POST dengan override
        if (method == "PATCH") connection.setRequestProperty("X-HTTP-Method-Override", method)
        connection.requestMethod = if (method == "PATCH") "POST" else method
        connection.setRequestProperty("Authorization", "Bearer $accessToken")
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body) }
        }
        if (connection.responseCode !in 200..299) throw IOException("Google Drive menjawab HTTP ${connection.responseCode}")
        return connection.inputStream.use { String(it.readBytes()) }
    }

    private fun encode(text: String) = URLEncoder.encode(text, "UTF-8")

    /**
     * Returns the first match, or null when the list is empty, so any further files with the same
     * name are ignored.
     */
    fun cariFile(nama: String): DriveFile? = gson.fromJson(
        request("GET", "/drive/v3/files?spaces=appDataFolder&fields=" + encode("files(id,modifiedTime)") + "&q=" + encode("name='$nama'")),
        DriveFileList::class.java
    ).files.firstOrNull()

    fun buatFile(nama: String): String = gson.fromJson(
        request("POST", "/drive/v3/files", gson.toJson(mapOf("name" to nama, "parents" to listOf("appDataFolder"))).toByteArray()),
        DriveFile::class.java
    ).id

    fun unggah(id: String, isi: ByteArray) {
        // uploadType=media sends the raw bytes as the file's new content, replacing what was
        // stored before.
        request("PATCH", "/upload/drive/v3/files/$id?uploadType=media", isi)
    }

    fun unduh(id: String): String = request("GET", "/drive/v3/files/$id?alt=media")
}
