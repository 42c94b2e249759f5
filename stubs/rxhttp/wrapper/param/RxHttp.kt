// Stand-in for RxHttp (liujingxing, not served): the class rxhttp-compiler generates for the app,
// with the request members the app calls. The HTTP work is done by OkHttp, bodies by Gson.
package rxhttp.wrapper.param

import android.content.Context
import android.net.Uri
import app.config.AppConfig
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.reactivex.rxjava3.core.Observable
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.ObservableCall
import rxhttp.wrapper.download
import java.io.File
import java.util.concurrent.TimeUnit

open class RxHttp internal constructor(
    val method: String,
    url: String,
    private val bodyType: BodyType,
) : CallFactory {

    enum class BodyType { NONE, FORM, JSON, JSON_ARRAY }

    var url: String = url
        private set
    private val params = LinkedHashMap<String, Any?>()
    private val jsonArray = ArrayList<Any?>()
    private var jsonBody: String? = null
    private val headers = ArrayList<Pair<String, String>>()
    private val parts = ArrayList<MultipartBody.Part>()
    private var connectTimeoutMs = 0L
    private var readTimeoutMs = 0L
    private var writeTimeoutMs = 0L

    fun add(key: String, value: Any?): RxHttp = apply { params[key] = value }

    /** A JSON-array request's element. */
    fun add(value: Any?): RxHttp = apply { jsonArray.add(value) }

    fun add(key: String, value: Any?, isAdd: Boolean): RxHttp = apply { if (isAdd) params[key] = value }

    /** Merges the top-level fields of a JSON object (or the entries of a map) into the params. */
    fun addAll(json: String): RxHttp = apply {
        val obj = JsonParser.parseString(json).asJsonObject
        for ((k, v) in obj.entrySet()) params[k] = v
    }

    fun addAll(map: Map<String, *>): RxHttp = apply { params.putAll(map) }

    /** A JSON-array request's elements. */
    fun addAll(list: List<*>): RxHttp = apply { jsonArray.addAll(list) }

    fun setJsonBody(json: String): RxHttp = apply { jsonBody = json }

    fun addHeader(key: String, value: String): RxHttp = apply { headers.add(key to value) }

    fun setHeader(key: String, value: String): RxHttp = apply {
        headers.removeAll { it.first.equals(key, true) }
        headers.add(key to value)
    }

    fun addFile(key: String, file: File): RxHttp = apply {
        parts.add(MultipartBody.Part.createFormData(key, file.name, file.asRequestBody(OCTET)))
    }

    fun addPart(context: Context, key: String, uri: Uri): RxHttp = apply {
        // This stub reads the whole Uri content into memory and always sends it as octet-stream,
        // whereas RxHttp streams the Uri through its own request body and takes the media type
        // from the Uri.
        val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        val name = uri.lastPathSegment ?: key
        parts.add(MultipartBody.Part.createFormData(key, name, bytes.toRequestBody(OCTET)))
    }

    fun connectTimeout(ms: Long): RxHttp = apply { connectTimeoutMs = ms }
    fun readTimeout(ms: Long): RxHttp = apply { readTimeoutMs = ms }
    fun writeTimeout(ms: Long): RxHttp = apply { writeTimeoutMs = ms }

    /** The absolute URL: a path without a scheme is joined to the @DefaultDomain base. */
    fun fullUrl(): String {
        if (url.startsWith("http://") || url.startsWith("https://")) return url
        return AppConfig.API_BASE_URL.trimEnd('/') + "/" + url.trimStart('/')
    }

    fun buildRequest(): Request {
        val builder = Request.Builder()
        for ((k, v) in headers) builder.addHeader(k, v)
        val body: RequestBody? = when (bodyType) {
            BodyType.NONE -> null
            BodyType.JSON -> (jsonBody ?: GSON.toJson(params)).toRequestBody(JSON)
            BodyType.JSON_ARRAY -> GSON.toJson(jsonArray).toRequestBody(JSON)
            BodyType.FORM -> if (parts.isEmpty()) {
                FormBody.Builder().apply { params.forEach { (k, v) -> add(k, valueText(v)) } }.build()
            } else {
                MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                    params.forEach { (k, v) -> addFormDataPart(k, valueText(v)) }
                    parts.forEach { addPart(it) }
                }.build()
            }
        }
        if (body == null) {
            val httpUrl = fullUrl().toHttpUrl().newBuilder()
            params.forEach { (k, v) -> httpUrl.addQueryParameter(k, valueText(v)) }
            builder.url(httpUrl.build()).method(method, null)
        } else {
            builder.url(fullUrl()).method(method, body)
        }
        return builder.build()
    }

    private fun client(): OkHttpClient {
        val c = RxHttpPlugins.getOkHttpClient()
        if (connectTimeoutMs == 0L && readTimeoutMs == 0L && writeTimeoutMs == 0L) return c
        return c.newBuilder().apply {
            if (connectTimeoutMs > 0) connectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS)
            if (readTimeoutMs > 0) readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS)
            if (writeTimeoutMs > 0) writeTimeout(writeTimeoutMs, TimeUnit.MILLISECONDS)
        }.build()
    }

    override fun newCall(): Call = client().newCall(buildRequest())

    fun execute(): Response = newCall().execute()

    /** Downloads to destPath (resuming with a Range header when append is set), emitting the path. */
    fun toDownloadObservable(destPath: String, append: Boolean): ObservableCall =
        ObservableCall { download(this@RxHttp, destPath, append, this) }

    companion object {
        private val GSON = Gson()
        private val JSON = "application/json;charset=utf-8".toMediaType()
        private val OCTET = "application/octet-stream".toMediaType()

        private fun valueText(v: Any?): String = when (v) {
            null -> ""
            is String -> v
            is Number, is Boolean, is Char -> v.toString()
            is com.google.gson.JsonPrimitive -> v.asString
            is Collection<*>, is Array<*>, is Map<*, *>, is com.google.gson.JsonElement -> GSON.toJson(v)
            else -> v.toString()
        }

        private fun format(url: String, args: Array<out Any?>) = if (args.isEmpty()) url else String.format(url, *args)

        @JvmStatic fun get(url: String, vararg formatArgs: Any?) = RxHttp("GET", format(url, formatArgs), BodyType.NONE)
        @JvmStatic fun head(url: String, vararg formatArgs: Any?) = RxHttp("HEAD", format(url, formatArgs), BodyType.NONE)
        @JvmStatic fun postForm(url: String, vararg formatArgs: Any?) = RxHttp("POST", format(url, formatArgs), BodyType.FORM)
        @JvmStatic fun postJson(url: String, vararg formatArgs: Any?) = RxHttp("POST", format(url, formatArgs), BodyType.JSON)
        @JvmStatic fun postJsonArray(url: String, vararg formatArgs: Any?) = RxHttp("POST", format(url, formatArgs), BodyType.JSON_ARRAY)
        @JvmStatic fun putJson(url: String, vararg formatArgs: Any?) = RxHttp("PUT", format(url, formatArgs), BodyType.JSON)
        @JvmStatic fun deleteJson(url: String, vararg formatArgs: Any?) = RxHttp("DELETE", format(url, formatArgs), BodyType.JSON)
    }
}
