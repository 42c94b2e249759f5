/*
 * Three-way result of a token refresh, so callers can tell a dead refresh token (Expired) from a
 * recoverable network or server error.
 */
package app.auth

/**
 * refresh 的明确结果，避免把网络/服务异常误判成登录失效。
 */
sealed class RefreshResult {
    data class Success(val accessToken: String) : RefreshResult()

    object Expired : RefreshResult() // refreshToken 本身失效/无效，登录态才真正过期。

    data class TransientFailure(
        val reason: String,
        val cause: Throwable? = null
    ) : RefreshResult()  // 网络、HTTP 异常或响应无法使用。
}
