/*
 * Serialises every token refresh behind one static lock and turns the refresh endpoint's answer
 * into a RefreshResult. refreshAndGetResult reads the stored user and refresh token. If another
 * caller has already refreshed, it returns the stored access token. Otherwise it calls RefreshApi
 * and, on success, writes the new token, refresh token and session id back with saveUser.
 * refreshAccessToken is a nullable wrapper for callers that need only the token, and isAuthFailed
 * decides whether a 400 body means the refresh token was rejected.
 */
package app.auth

import android.util.Log
import auth.AuthResult
import auth.RefreshApi
import auth.TokenDebugFormatter
import ca.SecureAuthStore
import com.google.gson.Gson
import com.library.common.base.bean.RefreshTokenResultBean
import com.library.common.ext.getUser
import com.library.common.ext.saveUser
import java.util.Locale

/**
 * refresh 的唯一协调器。
 * <p>
 * 多线程调用需互斥：全局同一把静态锁，避免 app 与 smartpen 并发刷新/覆写。
 */
object TokenRefreshCoordinator {

    const val TAG = "RefreshAuth"

    /** 全局唯一的静态锁，保证 refresh 互斥。 */
    @JvmField
    val sLock: Any = Any()

    /**
     * 尝试用 refreshToken 换新 accessToken，并回写本地登录信息。
     * @return 新 accessToken；refresh 未成功时返回 null。
     */
    fun refreshAccessToken(requestToken: String?, requestId: Int? = null, source: String): String? {
        // Expired and TransientFailure both become null here, so callers of this method cannot
        // tell a logout case from a network error.
        return when (val result = refreshAndGetResult(requestToken, requestId, source)) {
            is RefreshResult.Success -> result.accessToken
            else -> null
        }
    }

    /**
     * Only a 400 can count as a rejected refresh token. Any other code in an unusable body leads
     * the caller to return TransientFailure.
     */
    fun isAuthFailed(resp: RefreshTokenResultBean): Boolean {
        if (resp.code != 400) {
            return false
        }
        // A null error or msg becomes an empty string, and lowercasing with Locale.ROOT keeps the
        // result the same whatever the device locale. For example, error "Refresh Token Expired"
        // matches through the contains pair.
        val error = (resp.error ?: "").lowercase(Locale.ROOT)
        val msg = (resp.msg ?: "").lowercase(Locale.ROOT)
        return (error.contains("refresh") && error.contains("token")) ||
                error == "refresh token invalid" ||
                error == "refresh token expired" ||
                msg == "refreshtoken无效" ||
                msg == "refreshtoken过期"
    }

    fun refreshAndGetResult(
        requestToken: String?,
        requestId: Int? = null,
        source: String
    ): RefreshResult {
        val prefix = requestId?.let { "[$it] " } ?: ""
        // Everything below runs under the lock, including the network call. A second caller waits
        // until the first refresh finishes and then sees the token it saved.
        synchronized(sLock) {
            // With no stored user there is nothing to refresh, so the result is Expired and the
            // interceptor logs out.
            val currentUser = getUser() ?: run {
                Log.w(TAG, "$prefix$source refresh: 本地无 user，无法 refresh")
                return RefreshResult.Expired
            }

            // 本地当前 accessToken 与 refreshToken
            val localToken = currentUser.data.loginByAccount.token
            val localRefreshToken = SecureAuthStore.getRefreshToken()
            Log.d(
                TAG,
                "$prefix$source refresh: 本地登录态 | current=${TokenDebugFormatter.describeAccessToken(localToken)} | refresh=${TokenDebugFormatter.describeRefreshToken(localRefreshToken)} | session=${TokenDebugFormatter.describeSession(currentUser.data.loginByAccount.sessionId)}"
            )

            // 多 tab 并发：请求携带的已被其他线程刷新过，直接复用本地最新 token，不再单独 refresh。
            if (localToken.isNotEmpty() && !requestToken.isNullOrEmpty() && localToken != requestToken) {
                Log.d(
                    TAG,
                    "$prefix$source refresh: 并发合并，复用已刷新的本地 token | oldReq=${TokenDebugFormatter.describeAccessToken(requestToken)} | newLocal=${TokenDebugFormatter.describeAccessToken(
                        localToken
                    )}"
                )
                // Example: the request sent token A while another thread already stored B. Since A
                // differs from B, B is returned with no network call. An empty requestToken skips
                // this shortcut and forces a real refresh.
                return RefreshResult.Success(localToken)
            }
            // This check comes after the reuse branch, so a refresh done by another caller can
            // still be reused when no refresh token is stored.
            if (localRefreshToken.isEmpty()) {
                Log.w(TAG, "$prefix$source refresh: 本地无 refreshToken（旧登录态/登录响应未带？）")
                return RefreshResult.Expired
            }
            Log.w(TAG, "$prefix$source refresh: 执行 refresh（全局唯一，app/smartpen 共用）")

            // The HTTP call is made while sLock is held, so its latency holds up every other
            // caller waiting to refresh.
            when (val r = RefreshApi.refresh(localRefreshToken, requestId)) {
                is AuthResult.Success -> {
                    val body = r.bodyText
                    // A body that cannot be parsed counts as transient, not as an auth failure, so
                    // the stored login is kept.
                    val resp = try {
                        Gson().fromJson(body, RefreshTokenResultBean::class.java)
                    } catch (e: Exception) {
                        Log.e(TAG, "$prefix$source refresh: 响应解析失败 | ${TokenDebugFormatter.describeBody(body)}", e)
                        return RefreshResult.TransientFailure("refresh response parse failed", e)
                    }
                    val d = resp?.data
                    // A success flag alone is not enough. The token, refresh token and session id
                    // must all be non-empty because all three are written back below.
                    if (resp?.success != true || d == null || d.token.isEmpty() || d.refreshToken.isEmpty() || d.sessionId.isEmpty()) {
                        val authFailed = resp != null && isAuthFailed(resp)
                        Log.e(
                            TAG,
                            "$prefix$source refresh: 响应缺少有效 token/refreshToken/sessionId，authFailed=$authFailed | ${TokenDebugFormatter.describeBody(body)}"
                        )
                        // Only a body that isAuthFailed recognises clears SecureAuthStore. Any
                        // other unusable body keeps the credentials for a later attempt.
                        return if (authFailed) {
                            SecureAuthStore.clear()
                            RefreshResult.Expired
                        } else {
                            RefreshResult.TransientFailure("refresh response invalid")
                        }
                    }
                    // The nested copy calls keep every other user and login field and replace only
                    // the three refreshed values before saveUser stores them.
                    val newLoginInfo = currentUser.data.loginByAccount.copy(
                        token = d.token,
                        refreshToken = d.refreshToken,
                        sessionId = d.sessionId
                    )
                    val newUser = currentUser.copy(data = currentUser.data.copy(loginByAccount = newLoginInfo))

                    // 写回本地登录信息
                    saveUser(newUser)
                    Log.i(
                        TAG,
                        "$prefix$source refresh: 成功，新 access/refresh 已存本地 | newAccess=${TokenDebugFormatter.describeAccessToken(d.token)} | newRefresh=${TokenDebugFormatter.describeRefreshToken(
                            d.refreshToken
                        )} | newSession=${TokenDebugFormatter.describeSession(d.sessionId)}"
                    )
                    return RefreshResult.Success(d.token)
                }
                is AuthResult.AuthFailed -> {
                    Log.e(TAG, "$prefix$source refresh: refreshToken 被服务端拒绝 | HTTP ${r.status} | ${TokenDebugFormatter.describeBody(r.bodyText)}")
                    // An explicit rejection clears SecureAuthStore and gives Expired, which the
                    // interceptor turns into a logout.
                    SecureAuthStore.clear()
                    return RefreshResult.Expired
                }
                is AuthResult.ServerFailed -> {
                    Log.e(TAG, "$prefix$source refresh: refresh 服务异常，保留登录态 | HTTP ${r.status} | ${TokenDebugFormatter.describeBody(r.bodyText)}")
                    // Server and network failures keep the login state. The interceptor turns this
                    // TransientFailure into an IOException.
                    return RefreshResult.TransientFailure("refresh server failed: HTTP ${r.status}")
                }
                is AuthResult.NetworkFailed -> {
                    Log.e(TAG, "$prefix$source refresh: refresh 网络异常，保留登录态 | ${r.exception.javaClass.simpleName}: ${r.exception.message}", r.exception)
                    return RefreshResult.TransientFailure("refresh network failed", r.exception)
                }
            }
        }
    }
}
