package auth

import app.config.AppConfig
import app.net.interceptor.placeholderHostInterceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * The token refresh call. It runs on its own client, outside the app client's refresh interceptor,
 * so a refresh never triggers another refresh.
 */
object RefreshApi {
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .addInterceptor(placeholderHostInterceptor())
        .build()

    /** 401 and 403 mean the refresh token was refused; other failures keep the login. */
    fun refresh(refreshToken: String, requestId: Int? = null): AuthResult {
        val body = JSONObject().put("refreshToken", refreshToken).put("appCode", 102).toString()
        val request = Request.Builder()
            .url(AppConfig.API_BASE_URL.trimEnd('/') + AppConfig.XTJ_LOGIN_REFRESH_TOKEN)
            .post(body.toRequestBody("application/json;charset=utf-8".toMediaType()))
            .build()
        return try {
            client.newCall(request).execute().use { response ->
                val text = response.body?.string()
                when {
                    response.isSuccessful -> AuthResult.Success(text.orEmpty())
                    response.code == 401 || response.code == 403 -> AuthResult.AuthFailed(response.code, text)
                    else -> AuthResult.ServerFailed(response.code, text)
                }
            }
        } catch (e: Exception) {
            AuthResult.NetworkFailed(e)
        }
    }
}
