/*
 * Stand-in for Google Drive's v3 REST API, which can't be had here: it serves the calls that
 * DriveService makes (list by name with modifiedTime, create, media update, download), keeps the
 * files in memory, refuses requests without a bearer token, and listens on a free local port.
 */
package com.example.kasapp.stubs

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class DriveStub : AutoCloseable {
    class File(val name: String, var content: String = "", var modifiedTime: String = Instant.now().toString())

    val files = ConcurrentHashMap<String, File>()
    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            val body = String(exchange.requestBody.readBytes())
            val method = exchange.requestHeaders.getFirst("X-HTTP-Method-Override") ?: exchange.requestMethod
            val path = exchange.requestURI.path
            val query = exchange.requestURI.query.orEmpty()
            val file = files[path.substringAfterLast('/')]
            val (status, answer) = when {
                // Any token after "Bearer " is accepted, whereas Drive answers 401 to tokens it
                // did not issue.
                exchange.requestHeaders.getFirst("Authorization")?.startsWith("Bearer ") != true -> 401 to "{}"
                method == "GET" && path == "/drive/v3/files" -> {
                    // Only the name='…' term of the query is read, so other terms that Drive would
                    // also apply, such as trashed=false, are ignored here.
                    val name = Regex("name='([^']*)'").find(query)?.groupValues?.get(1)
                    200 to gson.toJson(mapOf("files" to files.filterValues { it.name == name }.map { (id, f) -> mapOf("id" to id, "modifiedTime" to f.modifiedTime) }))
                }
                method == "POST" && path == "/drive/v3/files" -> {
                    val id = UUID.randomUUID().toString()
                    files[id] = File(gson.fromJson(body, Map::class.java)["name"] as String)
                    200 to gson.toJson(mapOf("id" to id))
                }
                file != null && method == "PATCH" && path.startsWith("/upload/") -> {
                    file.content = body
                    file.modifiedTime = Instant.now().toString()
                    200 to "{}"
                }
                file != null && method == "GET" && query == "alt=media" -> 200 to file.content
                else -> 404 to "{}"
            }
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    override fun close() = server.stop(0)
}
