/*
 * Intercepts every response and acts only on HTTP 403, deciding whether the access token sent with
 * the request has expired. If it has, it gets a fresh token from TokenRefreshCoordinator and
 * replays the request once. intercept filters each 403. A request with no token, or one that shows
 * neither expiry signal, passes through, with a logout when token-invalid is set. refreshAndRetry
 * turns the three RefreshResult cases into a retry, a logout that returns the 403, or a thrown
 * IOException. retryWithToken performs the single replay. The shared requestCounter only numbers
 * 403 events so that log lines from different threads can be matched.
 */
package app.auth

import android.util.Log
import auth.TokenDebugFormatter
import com.library.common.ext.saveUser
import com.library.net.Error403Code
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 统一登录失效处理中心：监听 HTTP 403，在此集中触发「刷新 token → 重试原请求」。
 * <p>
 * 消费方无需任何改动：任何请求收到 403 时由本拦截器统一处理，调用方只接 Retrofit 回调。
 * 判定规则集中：只有「显式 token-expired 头」或「本地 JWT 已过期」才触发 refresh；
 * 其它 403 一律透传，不走 refresh。
 * 多 tab 并发 403 → 第一个触发 refresh，其余复用刷新后的 token 重试。
 */
class AuthRefreshInterceptor : Interceptor {

    companion object {
        const val TAG = "RefreshAuth"

        /**
         * This is a process-wide counter that is incremented only when a 403 arrives, so the ids
         * in the logs count 403 events, not all requests.
         */
        @JvmField
        val requestCounter = AtomicInteger(0)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request) // 放行

        if (response.code != 403) {
            return response // 放行
        }

        // 该 403 属于当时请求携带的 token，是否已被服务端/本地换新由协调器判定。
        val reqToken = request.header("Authorization")?.removePrefix("Bearer ")
        val requestId = requestCounter.incrementAndGet()
        // A 403 without a bearer token cannot come from an expired token, so it is returned
        // unchanged and no refresh is attempted.
        if (reqToken.isNullOrEmpty()) {
            Log.w(
                TAG,
                "[$requestId] 403 命中但请求无 Authorization → ${request.method} ${request.url.encodedPath}，按公开接口/真无权限处理，不刷新"
            )
            return response // 放行
        }

        // 判定 refresh 触发条件：
        // - 显式 token-expired 头：一定按 token 失效处理（后端明确信号）。
        // - 本地已过期（payload 里 exp 过期信息）：一定按 token 失效处理。
        // - 其它 403 不 refresh，原样放行；带 token-invalid 头时触发统一登出。
        val serverTokenExpired = response.header("token-expired").equals("YES", ignoreCase = true)
        // The expiry check uses the token that was sent, not the one stored now. A token that
        // another thread already replaced still counts as expired here, and the coordinator's
        // reuse branch then supplies the newer one.
        val localTokenExpired = TokenDebugFormatter.isAccessTokenExpired(reqToken)

        // Example: no token-expired header and a JWT that is still valid means no refresh. If
        // token-invalid is YES, the local user is cleared, yet the caller still receives the
        // original 403.
        if (!serverTokenExpired && !localTokenExpired) {
            val tokenInvalid = response.header("token-invalid").equals("YES", ignoreCase = true)
            Log.w(
                TAG,
                "[$requestId] 403 命中但不是 token-expired，且本地 JWT 未过期，不再 refresh → ${request.method} ${request.url.encodedPath} | reqToken=${TokenDebugFormatter.describeAccessToken(reqToken)} | headers=${TokenDebugFormatter.describeHeaders(response.headers.toMultimap())} | willLogout=$tokenInvalid"
            )
            if (tokenInvalid) {
                saveUser(null)
                Error403Code.report(Error403Code.Reason.TOKEN_INVALID)
            }
            return response
        }
        Log.w(
            TAG,
            "[$requestId] 403 命中 → ${request.method} ${request.url.encodedPath} | refreshReason=${if (serverTokenExpired) "server-token-expired" else "local-jwt-expired"} | thread=${Thread.currentThread().name} | reqToken=${TokenDebugFormatter.describeAccessToken(
                reqToken
            )} | headers=${TokenDebugFormatter.describeHeaders(response.headers.toMultimap())}"
        )
        return refreshAndRetry(chain, request, response, reqToken, requestId)
    }

    fun refreshAndRetry(
        chain: Interceptor.Chain,
        request: Request,
        response: Response,
        reqToken: String,
        requestId: Int
    ): Response {
        val tStart = System.currentTimeMillis()
        // This blocks on the coordinator's global lock, so concurrent 403s wait here while a
        // single refresh runs.
        val r = TokenRefreshCoordinator.refreshAndGetResult(reqToken, requestId, "app")
        val cost = System.currentTimeMillis() - tStart
        Log.d(TAG, "[$requestId] refresh 协调器返回 cost=${cost}ms")
        return when (r) {
            is RefreshResult.Success -> {
                // The first response is closed before the chain is called a second time, releasing
                // it before the retry is made.
                response.close()
                retryWithToken(chain, request, r.accessToken, requestId)
            }
            RefreshResult.Expired -> {
                Log.w(TAG, "[$requestId] refreshToken 已失效/无效，触发统一登出/弹窗，并保留原始 403 给上层")
                saveUser(null)
                Error403Code.report(Error403Code.Reason.REFRESH_TOKEN_AUTH_FAILED)
                // The 403 is returned still open, so the caller can read its body after the logout
                // has been triggered.
                response
            }
            is RefreshResult.TransientFailure -> {
                Log.w(TAG, "[$requestId] refresh 网络/服务异常，不判定登录失效，转为普通网络失败：${r.reason}")
                response.close()
                // Rethrowing as an IOException makes the call fail like an ordinary network error,
                // and nothing in this branch clears the stored user.
                throw r.cause as? IOException ?: IOException(r.reason, r.cause)
            }
        }
    }

    /** 用刷新得到的新 accessToken 重建原请求并重试；命中非 403 直接返回，命中 403 触发统一登出。 */
    @Throws(IOException::class)
    fun retryWithToken(
        chain: Interceptor.Chain,
        request: Request,
        token: String,
        requestId: Int
    ): Response {
        // header() replaces the old Authorization value instead of adding a second one.
        val retryRequest = request.newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
        val tRetry = System.currentTimeMillis()
        val method = request.method
        val path = request.url.encodedPath
        Log.d(TAG, "[$requestId]   ↻ 开始重试 $method $path | ${TokenDebugFormatter.describeAccessToken(token)}")
        val retryResponse = chain.proceed(retryRequest)
        val costMs = System.currentTimeMillis() - tRetry
        Log.i(
            TAG,
            "[$requestId]   ↻ 重试 ${request.method} ${request.url.encodedPath} → HTTP ${retryResponse.code} cost=${costMs}ms | headers=${TokenDebugFormatter.describeHeaders(
                retryResponse.headers.toMultimap()
            )}"
        )
        // Only one retry is made. A second 403 logs the user out instead of refreshing again, so a
        // request never goes round a refresh loop.
        if (retryResponse.code == 403) {
            Log.e(TAG, "[$requestId]   ✗ refresh 后重试仍 403，不再继续 refresh，触发统一登出/弹窗")
            saveUser(null)
            Error403Code.report(Error403Code.Reason.TOKEN_INVALID)
        }
        return retryResponse
    }
}
