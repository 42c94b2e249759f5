package app.net.interceptor

import app.auth.AuthRefreshInterceptor
import app.auth.PlatformParamInterceptor
import app.auth.UserAgentInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import java.util.concurrent.TimeUnit

/**
 * System property naming the server that answers for the placeholder hosts (every `*.example`
 * host), e.g. `http://127.0.0.1:8080`. Unset, requests go to the hosts as written.
 */
const val API_HOST_PROPERTY = "xtj.api.host"

/** The app's OkHttp client; every RxHttp request runs on it. */
fun buildHttpClient(): OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(15, TimeUnit.SECONDS)
    .readTimeout(20, TimeUnit.SECONDS)
    .writeTimeout(20, TimeUnit.SECONDS)
    .addInterceptor(placeholderHostInterceptor())
    .addInterceptor(UserAgentInterceptor())
    .addInterceptor(PlatformParamInterceptor())
    .addInterceptor(AuthRefreshInterceptor())
    .addInterceptor(HttpLogInterceptor())
    .build()

fun initHttp() {
    RxHttpPlugins.init(buildHttpClient())
}

/**
 * Sends requests for `*.example` hosts to the server in API_HOST_PROPERTY (scheme, host and port);
 * the path stays. The property is read per request, so a test may set it after the app started.
 */
fun placeholderHostInterceptor(): Interceptor = Interceptor { chain ->
    val request = chain.request()
    val apiHost = System.getProperty(API_HOST_PROPERTY)
    if (apiHost.isNullOrEmpty() || !request.url.host.endsWith(".example")) {
        chain.proceed(request)
    } else {
        val target = apiHost.toHttpUrl()
        val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
        chain.proceed(request.newBuilder().url(url).build())
    }
}
