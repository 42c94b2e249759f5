/*
 * Adds a from_platform query parameter, built from the Android release string, to each outgoing
 * URL except those containing one fixed host, then forwards the rebuilt request.
 */
package app.auth

import android.os.Build
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 为每个请求自动追加 from_platform 参数（值：android_ + 系统版本号，如 14/15 等）。
 */
class PlatformParamInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlBuilder = request.url.newBuilder()

        // This is a substring match on the whole URL. On release 14, for example, the parameter is
        // from_platform=android_14.
        if (!request.url.toString().contains("www.ip138.com")) {
            // 使用系统版本号作为 from_platform
            urlBuilder.addQueryParameter("from_platform", "android_" + Build.VERSION.RELEASE)
        }
        val newRequest = request.newBuilder().url(urlBuilder.build()).build()
        return chain.proceed(newRequest)
    }
}
