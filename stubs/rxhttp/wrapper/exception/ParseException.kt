// Stand-in for RxHttp (liujingxing, not served): a body whose code is not success; errorCode and
// message come from the response wrapper.
package rxhttp.wrapper.exception

import java.io.IOException

class ParseException(val errorCode: String, message: String?, val requestUrl: String = "") : IOException(message) {
    override fun getLocalizedMessage(): String = errorCode
}
