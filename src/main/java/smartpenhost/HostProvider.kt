package smartpenhost

import com.library.common.ext.isLogin

/**
 * The host app's session as the pen module sees it.
 */
class HostProvider {

    fun isLoggedIn(): Boolean = isLogin()
}
