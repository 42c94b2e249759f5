/*
 * Closed set of request outcomes: success with a body, a network exception, or a server or auth
 * failure carrying a status and optional body.
 */
package auth

/**
 * Unified interface authentication result model.
 * 统一接口认证结果模型。
 */
sealed class AuthResult {
    data class Success(val bodyText: String) : AuthResult()
    data class NetworkFailed(val exception: Exception) : AuthResult()
    data class ServerFailed(val status: Int, val bodyText: String?) : AuthResult()
    data class AuthFailed(val status: Int, val bodyText: String?) : AuthResult()
}
