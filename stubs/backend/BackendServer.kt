// Stand-in for the app's backend (its hosts in the code are placeholders, `*.example`): a small HTTP
// server on the JDK's HttpServer, on a loopback port. The app's client sends every `*.example` request
// here (system property `xtj.api.host`); requests are routed by path only. Handlers (BackendRoutes) answer
// from the data set in `data/` beside it and keep what the app changes (BackendState); the answer is filled
// out to the shape of the bean the app reads it into (data/shapes.txt). A path with no handler is not found (404).
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.net.InetSocketAddress
import java.net.URLDecoder

/** One request: path without the leading '/', query and body parameters, the signed-in user if any. */
class Req(val method: String, val path: String, val params: JsonObject, val user: BackendState.User?) {
    fun str(vararg names: String): String? = names.firstNotNullOfOrNull { n ->
        params.get(n)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    }

    fun int(vararg names: String): Int? = str(*names)?.toDoubleOrNull()?.toInt()

    fun ints(name: String): List<Int> = when (val e = params.get(name)) {
        null, is JsonNull -> emptyList()
        is JsonArray -> e.mapNotNull { it.asString.toDoubleOrNull()?.toInt() }
        else -> e.asString.trim('[', ']').split(',').mapNotNull { it.trim().trim('"').toDoubleOrNull()?.toInt() }
    }
}

/**
 * A handler's answer: `data` goes into the bean's shape (`shape` names it where one path answers two beans, as
 * shapes.txt does); `fail` answers with that code and msg; `text` goes as it is (a stream).
 */
class Res(val data: Any?, val code: Int? = null, val msg: String = "", val status: Int = 200, val text: String? = null, val file: String? = null, val shape: String? = null)

object BackendServer {
    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private var server: HttpServer? = null

    /** Folder holding `data/` and `files/`; system property `backend.dir`, else `stubs/backend` under the working directory. */
    val dir: File get() = File(System.getProperty("backend.dir") ?: "stubs/backend")

    val state = BackendState()

    /** The lessons' video, made here: two minutes of silence (8 kHz, 8-bit mono WAV), long enough for the player's progress to tick. */
    const val LESSON_FILE = "lesson-120s.wav"
    val lesson: ByteArray by lazy {
        val n = 120 * 8000
        java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + n); put("WAVEfmt ".toByteArray()); putInt(16); putShort(1); putShort(1)
            putInt(8000); putInt(8000); putShort(1); putShort(8); put("data".toByteArray()); putInt(n)
            while (hasRemaining()) put(0x80.toByte())
        }.array()
    }

    /** "METHOD path" or "path" -> (wrapped?, bean type names); `*` stands for one path segment. */
    private val shapes: List<Triple<String, Boolean, String>> by lazy {
        File(dir, "data/shapes.txt").readLines().filter { it.isNotBlank() && !it.startsWith("#") }.map {
            val t = it.trim().split(Regex("\\s+"))
            val m = if (t[0].all { c -> c.isUpperCase() }) 1 else 0
            Triple(t.take(m + 1).joinToString(" "), t[m + 1] == "R", t[m + 2])
        }.sortedBy { it.first.count { c -> c == '*' } } // a path written out beats one with `*` in it
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free port) and returns its base URL. */
    @JvmStatic
    @Synchronized
    fun start(port: Int): String {
        server?.let { return baseUrl() }
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex ->
            ex.use {
                try {
                    answer(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                    send(it, 500, """{"code":500,"msg":"${e.javaClass.simpleName}"}""")
                }
            }
        }
        s.start()
        server = s
        return baseUrl()
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        state.reset()
    }

    @JvmStatic
    fun baseUrl(): String = "http://127.0.0.1:" + server!!.address.port

    /** The last SMS code issued to [mobile] (a test's stand-in for reading the phone). */
    @JvmStatic
    fun lastSmsCode(mobile: String): String? = state.smsCodes[mobile]

    /** A test's own call: marks [courseId] bought for [mobile]. No HTTP route does this. */
    @JvmStatic
    fun markCourseBought(mobile: String, courseId: Int) {
        state.bought.getOrPut(mobile) { mutableSetOf() }.add(courseId)
    }

    /** Starts on port args[0] (8080 if none) and prints the base URL to point `xtj.api.host` at. */
    @JvmStatic
    fun main(args: Array<String>) {
        val url = start(args.firstOrNull()?.toInt() ?: 8080)
        println("backend stand-in at $url (set -Dxtj.api.host=$url)")
    }

    private fun answer(ex: HttpExchange) {
        val path = ex.requestURI.rawPath.trimStart('/')
        if (path.startsWith("files/")) return sendFile(ex, path.removePrefix("files/"))
        // The pictures the app names on its image host (the VIP rights page's), by file name.
        if (path.startsWith("online/img/")) return sendFile(ex, path)
        val params = JsonObject()
        ex.requestURI.rawQuery?.let { addForm(params, it) }
        val raw = ex.requestBody.readBytes()
        val body = raw.toString(Charsets.UTF_8)
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        if (body.isNotBlank()) when {
            type.contains("json") || body.trimStart().startsWith("{") -> runCatching { JsonParser.parseString(body) }.getOrNull()
                ?.let { e -> if (e.isJsonObject) e.asJsonObject.entrySet().forEach { params.add(it.key, it.value) } else params.add("list", e) }
            type.contains("x-www-form-urlencoded") -> addForm(params, body)
            // The text parts of a multipart form (the file parts carry a filename and are left out).
            type.contains("multipart/form-data") -> Regex("name=\"([^\"]+)\"\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--", RegexOption.DOT_MATCHES_ALL)
                .findAll(body).forEach { params.addProperty(it.groupValues[1], it.groupValues[2]) }
        }
        // A multipart file part is kept (BackendState.uploads) and its parameter carries the URL it is served at.
        if (type.contains("multipart/form-data")) Regex("name=\"([^\"]+)\"; filename=\"([^\"]*)\"\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--", RegexOption.DOT_MATCHES_ALL)
            .findAll(raw.toString(Charsets.ISO_8859_1)).forEach {
                val name = "up" + state.digits(8) + "." + it.groupValues[2].substringAfterLast('.', "png")
                state.uploads[name] = it.groupValues[3].toByteArray(Charsets.ISO_8859_1)
                params.addProperty(it.groupValues[1], baseUrl() + "/files/" + name)
            }
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        var user: BackendState.User? = null
        // Sign-in paths and the `n`/`pub` (no login) ones take a stale token as no token.
        val public = listOf("xtjLogin/", "userLogin/", "user-center/", "third_part/").any { path.startsWith(it) } ||
            path.split('/').any { it == "n" || it == "pub" }
        if (!token.isNullOrEmpty()) {
            when (val t = state.checkToken(token)) {
                is BackendState.User -> user = t
                else -> if (!public) return send(ex, 403, """{"code":403,"msg":"$t"}""", mapOf(if (t == "expired") "token-expired" to "YES" else "token-invalid" to "YES"))
            }
        }
        val req = Req(ex.requestMethod, path, params, user)
        val graphql = if (path == "index/" || path == "online/") graphqlName(params) else null
        val key = graphql?.let { "$path#$it" } ?: path
        val res = try {
            BackendRoutes.handle(key, req)
        } catch (e: Exception) {
            Res(null, 500, e.toString())
        }
        // A route with no handler is not found, so the app takes its own error path.
        if (res == null) return send(ex, 404, """{"code":404,"msg":"no handler for $key"}""")
        if (res.status != 200) return send(ex, res.status, gson.toJson(res.data))
        res.text?.let { return send(ex, 200, it) }
        res.file?.let { return sendFile(ex, it) }
        send(ex, 200, gson.toJson(shape(ex.requestMethod, key, res)))
    }

    /** The operation of a GraphQL body: operationName, else the first field of the query. */
    private fun graphqlName(p: JsonObject): String? = p.get("operationName")?.takeIf { it.isJsonPrimitive }?.asString
        ?: p.get("query")?.asString?.let { Regex("\\{\\s*(\\w+)").find(it)?.groupValues?.get(1) }

    private fun addForm(params: JsonObject, text: String) {
        for (pair in text.split('&')) {
            if (pair.isEmpty()) continue
            val i = pair.indexOf('=')
            val k = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), "UTF-8")
            params.addProperty(k, if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), "UTF-8"))
        }
    }

    /** The JSON answer: the handler's data filled out to the shape of the path's bean. */
    private fun shape(method: String, key: String, res: Res): JsonElement {
        val entry = findShape(method, key)
        val data = res.data?.let { if (it is JsonElement) it else gson.toJsonTree(it) }
        val ok = res.code == null
        // A whole-body bean's status code, where the handler names it (some of the app's beans test 1 or 200).
        val given = (data as? JsonObject)?.get("code")?.takeIf { entry != null && !entry.second && it.isJsonPrimitive }?.asInt
        // Where several beans read one path, the answer carries the fields of all of them.
        val types = (res.shape ?: entry?.third)?.split(',')?.mapNotNull { typeOf(it) } ?: emptyList()
        val content = types.fold(data) { d, t -> place(t, d) }
        val whole = content?.takeIf { it.isJsonObject && (types.isNotEmpty() || it.asJsonObject.has("data") || it.asJsonObject.has("result")) }
        val body = if (entry == null || entry.second || whole == null) {
            JsonObject().apply { add("data", content ?: JsonObject()) }
        } else {
            whole.asJsonObject
        }
        body.addProperty("code", res.code ?: given ?: successCode(key))
        if (!body.has("msg") || !ok) body.addProperty("msg", res.msg)
        if (!body.has("message") || !ok) body.addProperty("message", res.msg)
        if (!body.has("error") || !ok) body.addProperty("error", res.msg)
        body.addProperty("ok", ok)
        body.addProperty("success", ok)
        return body
    }

    /**
     * A handler gives a bean's content; it goes into the bean's `data` (or `result`) field unless it
     * already names that field itself.
     */
    private fun place(type: Type, data: JsonElement?): JsonElement {
        val slot = listOf("data", "result").firstOrNull { hasField(type, it) }
        val given = if (slot != null && data != null && !(data.isJsonObject && data.asJsonObject.has(slot))) JsonObject().apply { add(slot, data) } else data
        return fill(type, given, 0)
    }

    /** 0, except for the services whose beans test another code for success. */
    private fun successCode(key: String): Int = when {
        key.startsWith("data_pack/") -> 200
        key.startsWith("shore_check_in/") || key.startsWith("feedback/") || key.startsWith("group-buying/") || key.startsWith("customer/api/notes/") -> 1
        key.startsWith("xtjUser/account/") -> 200
        else -> 0
    }

    private fun findShape(method: String, key: String): Triple<String, Boolean, String>? {
        val m = method.uppercase()
        return shapes.firstOrNull { it.first.startsWith("$m ") && BackendRoutes.matches(it.first.substringAfter(' '), key) }
            ?: shapes.firstOrNull { !it.first.contains(' ') && BackendRoutes.matches(it.first, key) }
    }

    private val beanPackages = listOf("com.valrelia.xtjonline.data.model.bean.", "com.library.common.base.bean.", "com.library.common.core.bean.", "")

    /** A type named in shapes.txt: a bean's simple name or `List<Name>`. */
    private fun typeOf(name: String): Type? {
        if (name.startsWith("List<")) {
            val inner = typeOf(name.removePrefix("List<").removeSuffix(">")) ?: return null
            return object : ParameterizedType {
                override fun getRawType(): Type = List::class.java
                override fun getOwnerType(): Type? = null
                override fun getActualTypeArguments(): Array<Type> = arrayOf(inner)
            }
        }
        return when (name) {
            "String" -> String::class.java
            "Int" -> Int::class.java
            "Boolean" -> Boolean::class.java
            "Any" -> Any::class.java
            else -> beanPackages.firstNotNullOfOrNull { p -> runCatching { Class.forName(p + name) }.getOrNull() }
        }
    }

    private fun fields(c: Class<*>): List<java.lang.reflect.Field> =
        generateSequence(c) { it.superclass }.takeWhile { it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }.toList()

    private fun jsonName(f: java.lang.reflect.Field) = f.getAnnotation(SerializedName::class.java)?.value ?: f.name

    private fun hasField(t: Type, name: String) = t is Class<*> && fields(t).any { jsonName(it) == name }


    /**
     * [value] filled out to the shape of [type]: missing strings become "", numbers 0, booleans false,
     * lists [], nested beans their own filled shape, so the app's non-null fields all arrive.
     */
    fun fill(type: Type, value: JsonElement?, depth: Int): JsonElement {
        val raw: Class<*> = when (type) {
            is Class<*> -> type
            is ParameterizedType -> type.rawType as Class<*>
            is WildcardType -> return fill(type.upperBounds[0], value, depth)
            else -> Any::class.java
        }
        if (value != null && !value.isJsonNull && !value.isJsonObject && !value.isJsonArray) return value
        return when {
            raw == String::class.java || CharSequence::class.java.isAssignableFrom(raw) -> value ?: JsonPrimitive("")
            raw == Boolean::class.javaPrimitiveType || raw == java.lang.Boolean::class.java -> value ?: JsonPrimitive(false)
            raw.isPrimitive || Number::class.java.isAssignableFrom(raw) -> value ?: JsonPrimitive(0)
            Collection::class.java.isAssignableFrom(raw) || raw.isArray -> {
                val item = (type as? ParameterizedType)?.actualTypeArguments?.get(0) ?: raw.componentType ?: Any::class.java
                JsonArray().also { out -> (value as? JsonArray)?.forEach { out.add(fill(item, it, depth + 1)) } }
            }
            Map::class.java.isAssignableFrom(raw) -> value ?: JsonObject()
            raw == Any::class.java || raw.isEnum || raw.isInterface -> value ?: JsonNull.INSTANCE
            depth > 6 || !(raw.name.contains(".bean.") || raw.name.contains(".model.") || raw.name.contains(".data.")) -> value ?: JsonNull.INSTANCE
            // A bean the handler gives as null stays null, as the server sends none.
            value is JsonNull -> value
            else -> {
                val given = value as? JsonObject
                val out = JsonObject()
                val own = defaultOf(raw)
                for (f in fields(raw)) {
                    val name = jsonName(f)
                    // A status code nobody gave is the success code.
                    val v = given?.get(name) ?: if (name == "code") JsonPrimitive(0) else null
                    // A plain value nobody gave, where the bean starts with its own (a flag it sets true), is not sent: the bean keeps it.
                    if (v == null && own != null && (f.type.isPrimitive || f.type == String::class.java || Number::class.java.isAssignableFrom(f.type) || f.type == java.lang.Boolean::class.java) &&
                        runCatching { f.isAccessible = true; f.get(own) }.getOrNull() != null) continue
                    // A field whose type the build left out takes the value as given.
                    val t = runCatching { f.genericType }.getOrNull()
                    out.add(name, if (t != null) fill(t, v, depth + 1) else v ?: JsonNull.INSTANCE)
                }
                given?.entrySet()?.forEach { if (!out.has(it.key)) out.add(it.key, it.value) }
                out
            }
        }
    }

    /** A bean as its no-argument constructor leaves it (as Gson builds it), else null; made once per class. */
    private val defaults = java.util.concurrent.ConcurrentHashMap<Class<*>, Any>()

    private fun defaultOf(c: Class<*>): Any? = defaults.getOrPut(c) {
        runCatching { c.getDeclaredConstructor().apply { isAccessible = true }.newInstance() }.getOrNull() ?: Unit
    }.takeIf { it !== Unit }

    private fun sendFile(ex: HttpExchange, name: String) {
        state.uploads[name]?.let { b ->
            ex.sendResponseHeaders(200, b.size.toLong())
            return ex.responseBody.use { it.write(b) }
        }
        // Each material's own name (handout-501.pdf) serves the one handout.pdf.
        val f = File(dir, "files/" + name.substringAfterLast('/').replace(Regex("-\\d+\\.pdf$"), ".pdf"))
        val bytes = if (name == LESSON_FILE) lesson else if (f.isFile) f.readBytes() else return send(ex, 404, "")
        val type = when (f.extension) { "pdf" -> "application/pdf"; "wav" -> "audio/wav"; "png" -> "image/png"; "html" -> "text/html;charset=utf-8"; else -> "application/octet-stream" }
        ex.responseHeaders.add("Content-Type", type)
        if (ex.requestMethod == "HEAD") {
            ex.responseHeaders.add("Content-Length", bytes.size.toString())
            return ex.sendResponseHeaders(200, -1)
        }
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun send(ex: HttpExchange, status: Int, text: String, headers: Map<String, String> = emptyMap()) {
        val bytes = text.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json;charset=utf-8")
        headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        val none = bytes.isEmpty() || ex.requestMethod == "HEAD"
        ex.sendResponseHeaders(status, if (none) -1 else bytes.size.toLong())
        if (!none) ex.responseBody.use { it.write(bytes) }
    }
}
