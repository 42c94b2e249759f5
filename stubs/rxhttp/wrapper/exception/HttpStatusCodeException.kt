// Stand-in for RxHttp (liujingxing, not served): a non-2xx answer; the message is the status code.
package rxhttp.wrapper.exception

import okhttp3.Response
import java.io.IOException

class HttpStatusCodeException(response: Response) : IOException(response.code.toString()) {
    val statusCode: Int = response.code
    val requestUrl: String = response.request.url.toString()
    val responseHeaders = response.headers
    val result: String? = response.body?.string()

    override fun getLocalizedMessage(): String = statusCode.toString()
}
