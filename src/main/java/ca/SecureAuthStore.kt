package ca

import android.content.Context
import com.library.common.base.AppGlobals

/**
 * Keeps the refresh token apart from the user record, in the app's private preferences.
 */
object SecureAuthStore {
    private const val KEY_REFRESH_TOKEN = "refresh_token"

    private fun prefs() = AppGlobals.getApplication().getSharedPreferences("secure_auth", Context.MODE_PRIVATE)

    @JvmStatic
    fun getRefreshToken(): String = prefs().getString(KEY_REFRESH_TOKEN, null).orEmpty()

    /** @return whether the token was written. */
    @JvmStatic
    fun saveRefreshToken(token: String): Boolean = prefs().edit().putString(KEY_REFRESH_TOKEN, token).commit()

    @JvmStatic
    fun clear() {
        prefs().edit().clear().commit()
    }
}
