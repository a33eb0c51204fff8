package com.ixdador.stub

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * Stand-in for the app's REST API server, which can't be had here: a small working replacement, in memory, on this
 * machine's loopback (the string resource `url_api` points the app at it). It serves the endpoints that the app's
 * Retrofit interfaces declare, with the rules the app's code implies: phone + password or WeChat sign-in with tokens
 * that expire, SMS codes that it makes up and prints to its log as an SMS gateway would send them, profile, feeds and
 * comments, requests with uploaded images, the checker flow (assign, check, release), plans and orders (an order stays
 * unpaid), and the app version. Errors come as `{"errors":[{id, code, message, field}]}`.
 * Seed data (plans, accounts, requests with their photos and comments, the current app version) is read from
 * stubs/server/seed.json, the photos from stubs/server/images/, which the /files/ route serves as it serves uploads.
 */
object ApiServer {
    const val PORT = 18080
    private var server: HttpServer? = null
    private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

    /** The state of the API; tests may read it and change it between their steps. */
    @Volatile lateinit var store: Store

    /** Starts the server once per JVM; a later call keeps the running one. */
    @Synchronized
    fun start(port: Int = PORT) {
        if (server != null) return
        store = Store.load(seedFile())
        server = bind(port).apply {
            createContext("/") { exchange -> handle(exchange) }
            executor = Executors.newCachedThreadPool { r -> Thread(r, "api-stub").apply { isDaemon = true } }
            start()
        }
        log("listening on http://127.0.0.1:$port")
    }

    /** Another run of the app on this machine may hold the port for a while: wait for it (five minutes at most). */
    private fun bind(port: Int): HttpServer {
        repeat(300) {
            try {
                return HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            } catch (e: BindException) {
                if (it == 0) log("port $port is taken, waiting for it")
                Thread.sleep(1000)
            }
        }
        throw IllegalStateException("port $port stays taken: is another copy of the API stand-in running?")
    }

    /** Back to the seed data. */
    @Synchronized
    fun reset() {
        store = Store.load(seedFile())
    }

    private fun seedFile() = File(System.getProperty("stub.seed", "stubs/server/seed.json"))

    fun log(message: String) = println("[api-stub] $message")

    private fun handle(exchange: HttpExchange) {
        val response = try {
            val path = exchange.requestURI.rawPath.trim('/')
            val query = parseQuery(exchange.requestURI.rawQuery)
            val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
            val raw = exchange.requestBody.readBytes()
            val body: Any? = when {
                raw.isEmpty() -> null
                contentType.startsWith("multipart/") -> Multipart.parse(raw, contentType)
                else -> json.fromJson(String(raw, Charsets.UTF_8))
            }
            val call = Call(exchange.requestMethod, path, query, body, exchange.requestHeaders.getFirst("Authorization"))
            synchronized(this) { Routes.dispatch(store, call) }
        } catch (e: ApiError) {
            Response(e.status, mapOf("errors" to listOf(mapOf("id" to e.id, "code" to e.status, "message" to e.message, "field" to e.field))))
        } catch (e: Exception) {
            e.printStackTrace()
            Response(500, mapOf("errors" to listOf(mapOf("id" to "INTERNAL_SERVER_ERROR", "code" to 500, "message" to "Internal server error", "field" to null))))
        }
        log("${exchange.requestMethod} ${exchange.requestURI} -> ${response.status}")
        val bytes = if (response.file != null) response.file.readBytes() else json.toJson(response.body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", response.contentType)
        exchange.sendResponseHeaders(response.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val parts = it.split('=', limit = 2)
        URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
    }
}

/** One request as the routes see it. */
class Call(val method: String, val path: String, val query: Map<String, String>, val body: Any?, val authorization: String?) {
    @Suppress("UNCHECKED_CAST")
    val fields: Map<String, Any?> get() = (body as? Map<String, Any?>) ?: emptyMap()

    fun string(name: String): String? = fields[name]?.toString()
    fun require(name: String): String =
        string(name)?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "PARAM_REQUIRED", "Param required", name)
    fun int(name: String): Int? = when (val v = fields[name]) { is Number -> v.toInt(); is String -> v.toIntOrNull(); else -> null }
    fun queryInt(name: String): Int? = query[name]?.toIntOrNull()
}

class Response(val status: Int, val body: Any?, val contentType: String = "application/json; charset=utf-8", val file: File? = null)

class ApiError(val status: Int, val id: String, message: String, val field: String? = null) : Exception(message)
