// Stand-in for RxHttp (liujingxing, not served): response parsers. SmartParser reads the whole body
// as the given type; ResponseParser (the app's "Response" parser, for which rxhttp-compiler writes
// toAwaitResponse / wrapResponseParser) unwraps the backend's {code, msg, data} wrapper.
package rxhttp.wrapper.parse

import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException
import java.lang.reflect.Type

fun interface Parser<T> {
    fun onParse(response: Response): T
}

internal val GSON = Gson()

/** The body text of a 2xx answer; any other status throws HttpStatusCodeException. */
internal fun Response.successBody(): String {
    if (!isSuccessful) throw HttpStatusCodeException(this)
    return body?.string() ?: ""
}

@Suppress("UNCHECKED_CAST")
internal fun <T> convert(text: String, type: Type): T = when (type) {
    String::class.java -> text as T
    else -> GSON.fromJson<T>(text, type)
}

class SmartParser<T>(private val type: Type) : Parser<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T {
        if (type == ResponseBody::class.java) {
            if (!response.isSuccessful) throw HttpStatusCodeException(response)
            val body = response.body!!
            return body.bytes().toResponseBody(body.contentType()) as T
        }
        if (type == Response::class.java) return response as T
        return convert(response.successBody(), type)
    }

    companion object {
        @JvmStatic
        fun <T> wrap(type: Type): Parser<T> = SmartParser(type)
    }
}

/** {code, msg, data}: code 0 is success and data is read as the type; otherwise ParseException. */
class ResponseParser<T>(private val type: Type) : Parser<T> {
    override fun onParse(response: Response): T {
        val text = response.successBody()
        val obj = JsonParser.parseString(text).asJsonObject
        val code = obj.get("code")?.takeIf { !it.isJsonNull }?.asString ?: "0"
        val msg = (obj.get("msg") ?: obj.get("message"))?.takeIf { !it.isJsonNull }?.asString
        if (code != "0") throw ParseException(code, msg, response.request.url.toString())
        val data = obj.get("data")
        if (type == String::class.java) @Suppress("UNCHECKED_CAST") return (if (data == null || data.isJsonNull) "" else if (data.isJsonPrimitive) data.asString else data.toString()) as T
        return GSON.fromJson(data, type)
    }
}
