// Replacement (stubs/): stands in for the vendor's REST backend, its card vault and the places service, none of which
// can be had here. One HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver) that does the work in memory from
// what it is sent, over the data files beside it (apps.json, catalog.json, places.json). It serves exactly the paths
// of the SDK's Retrofit interfaces, the places API and VGSCollect's vault call.
package co.zenlara.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.UUID

/**
 * The backend replacement. [start] it, point the SDK at it with [systemProperties], and read what it did through
 * [pinFor], [events] and [requests]. Every request is handled under one lock, so the state needs no other guard.
 */
class BackendServer(port: Int = 0, val vaultId: String = "tnt-local") {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val lock = Any()
    internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    internal val random = SecureRandom()
    internal val apps: List<JsonObject> = data("apps.json")["apps"].asJsonArray.map { it.asJsonObject }
    internal val catalog: Catalog = gson.fromJson(resource("catalog.json"), Catalog::class.java)
    internal val places: List<JsonObject> = data("places.json")["places"].asJsonArray.map { it.asJsonObject }

    internal val sessions = mutableMapOf<String, SessionRec>()
    internal val challenges = mutableMapOf<String, Challenge>()
    internal val users = mutableMapOf<String, User>()
    internal val carts = mutableListOf<CartRec>()
    internal val vault = mutableMapOf<String, String>()
    internal val pins = mutableMapOf<String, String>()
    private val events = mutableListOf<JsonObject>()
    private val requests = mutableListOf<RecordedRequest>()
    private val routes = guardianRoutes() + profileRoutes() + orderRoutes() + placesRoutes() + listOf(
        Route("POST", "events") { call -> events.addAll(call.body.asJsonArray.map { it.asJsonObject }); null },
    )

    /** How long a placed order can still be changed or cancelled, in seconds. */
    var editWindowSeconds = 300L

    /** The address the SDK's REST_HOST points at, with a trailing slash. */
    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    /** The settings that point the SDK (REST_HOST, places endpoint, vault id) and VGSCollect at this server. */
    fun systemProperties(): Map<String, String> = mapOf(
        "zenlara.rest_host" to url,
        "zenlara.places_endpoint" to "${url}places/",
        "zenlara.vgs_vault_id" to vaultId,
        "vgscollect.vault_url" to "${url}vault/",
    )

    fun start(): BackendServer {
        http.createContext("/") { exchange -> synchronized(lock) { handle(exchange) } }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    /** The last PIN "emailed" to [email], or null. */
    fun pinFor(email: String): String? = synchronized(lock) { pins[email.lowercase()] }

    /** The client events received, oldest first. */
    fun events(): List<JsonObject> = synchronized(lock) { events.toList() }

    /** Every request received, oldest first. */
    fun requests(): List<RecordedRequest> = synchronized(lock) { requests.toList() }

    private fun handle(exchange: HttpExchange) {
        val text = exchange.requestBody.readBytes().decodeToString()
        val path = exchange.requestURI.rawPath.trim('/')
        requests += RecordedRequest(exchange.requestMethod, path, exchange.requestHeaders.mapKeys { it.key.lowercase() }, text)
        val call = Call(exchange, text)
        val (status, answer) = try {
            val route = routes.firstOrNull { it.method == exchange.requestMethod && it.pattern.matches(path) }
                ?: throw ApiError(404, "not_found", "no route for ${exchange.requestMethod} /$path")
            call.params = route.pattern.matchEntire(path)!!.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }
            200 to (route.handler(call)?.let { it as? JsonElement ?: gson.toJsonTree(it) } ?: JsonObject())
        } catch (e: ApiError) {
            e.status to e.toJson()
        } catch (e: RuntimeException) {
            // a body that isn't the JSON a route expects
            400 to ApiError(400, "invalid_argument", e.toString()).toJson()
        }
        val bytes = gson.toJson(answer).toByteArray()
        call.setCookie?.let { exchange.responseHeaders.add("Set-Cookie", it) }
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    internal fun newId(prefix: String) = prefix + "_" + UUID.randomUUID().toString().replace("-", "").take(16)

    /** A path of the data files ("/static/...") made absolute under this server; others stay as they are. */
    internal fun absolute(path: String) = if (path.startsWith("/")) url.trimEnd('/') + path else path

    private fun resource(name: String) = javaClass.getResourceAsStream(name)!!.reader().use { it.readText() }

    private fun data(name: String) = JsonParser.parseString(resource(name)).asJsonObject

    /** One request: its body as JSON, its query, the path's groups, and the session cookie to set on the answer. */
    inner class Call(private val exchange: HttpExchange, val text: String) {
        var params: List<String> = emptyList()
        var setCookie: String? = null

        val body: JsonElement by lazy { if (text.isBlank()) JsonObject() else JsonParser.parseString(text) }
        val obj: JsonObject get() = body.asJsonObject

        fun header(name: String): String = exchange.requestHeaders.getFirst(name).orEmpty()

        fun query(name: String): String = exchange.requestURI.rawQuery.orEmpty().split('&')
            .map { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
            .firstOrNull { it.first == name }?.second.orEmpty()

        fun cookie(name: String): String? = header("Cookie").split(';').map { it.trim() }
            .firstOrNull { it.startsWith("$name=") }?.substringAfter('=')
    }

    internal class Route(val method: String, path: String, val handler: (Call) -> Any?) {
        // "carts/{}/items/{}": each {} is one path segment, handed to the handler in order
        val pattern = Regex(path.replace("{}", "([^/]+)").replace("{*}", "(.+)"))
    }

    class RecordedRequest(val method: String, val path: String, val headers: Map<String, List<String>>, val body: String) {
        fun header(name: String): String? = headers[name.lowercase()]?.firstOrNull()
    }
}

/**
 * An answer in the backend's error shape: the HTTP status, a message code, and the i18n code and challenge id as
 * details.
 */
internal class ApiError(
    val status: Int,
    val code: String,
    val err: String,
    val i18n: String? = null,
    val challengeId: String? = null,
) : Exception(err) {
    fun toJson(): JsonObject = JsonObject().apply {
        addProperty("code", status)
        add("message", JsonObject().apply { addProperty("code", code); addProperty("err", err) })
        add("details", JsonArray().apply {
            if (i18n != null) add(JsonObject().apply {
                addProperty("@type", "type.googleapis.com/co.zenlara.proto.shared.v1.I18NMessage")
                addProperty("i18n_code", i18n)
            })
            if (challengeId != null) add(JsonObject().apply {
                addProperty("@type", "type.googleapis.com/google.rpc.ErrorInfo")
                addProperty("reason", "CHALLENGE_REQUIRED")
                add("metadata", JsonObject().apply { addProperty("challenge_id", challengeId) })
            })
            add(JsonObject().apply {
                addProperty("@type", "type.googleapis.com/google.rpc.RequestInfo")
                addProperty("request_id", UUID.randomUUID().toString())
            })
        })
    }
}

internal fun JsonObject.str(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

internal fun JsonObject.bool(name: String): Boolean = get(name)?.takeUnless { it.isJsonNull }?.asBoolean ?: false

/** Amounts travel as whole units and cents, in strings: 1205 cents is amount "12", decimals "5". */
internal fun amount(cents: Long, currency: String) = JsonObject().apply {
    addProperty("amount", (cents / 100).toString())
    addProperty("decimals", (cents % 100).toString())
    addProperty("currencyCode", currency)
}

/** Starts the server on its own (port from the first argument, else a free one) and prints its address. */
fun main(args: Array<String>) {
    val server = BackendServer(args.firstOrNull()?.toInt() ?: 0).start()
    println("Backend replacement listening on ${server.url}")
    println("Point the SDK at it with: " + server.systemProperties().entries.joinToString(" ") { "-D${it.key}=${it.value}" })
}
