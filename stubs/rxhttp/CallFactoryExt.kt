// Stand-in for RxHttp (liujingxing, not served): the coroutine and download extensions of a request,
// and the wrapResponseParser / toAwaitResponse pair rxhttp-compiler writes for the app's ResponseParser.
package rxhttp

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.CallFlow
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.download
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.ResponseParser
import rxhttp.wrapper.parse.SmartParser
import java.io.IOException
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

fun <T> CallFactory.toAwait(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T = suspendCancellableCoroutine { cont ->
        val call = newCall()
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
            override fun onResponse(call: Call, response: Response) {
                val result = runCatching { response.use { parser.onParse(it) } }
                result.onSuccess { cont.resume(it) }.onFailure { cont.resumeWithException(it) }
            }
        })
    }
}

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> CallFactory.toAwait(): Await<T> = toAwait(SmartParser.wrap(typeOf<T>().javaType))

fun CallFactory.toAwaitString(): Await<String> = toAwait(SmartParser.wrap(String::class.java))

fun <T> wrapResponseParser(type: Type): Parser<T> = ResponseParser(type)

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> CallFactory.toAwaitResponse(): Await<T> = toAwait(wrapResponseParser(typeOf<T>().javaType))

fun CallFactory.toDownloadFlow(destPath: String, append: Boolean = false): CallFlow =
    CallFlow { download(this@toDownloadFlow, destPath, append, this) }

fun CallFactory.toDownload(destPath: String, append: Boolean = false): Await<String> = object : Await<String> {
    override suspend fun await(): String =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { download(this@toDownload, destPath, append, null) }
}
