package smartpenhost

import com.library.common.ext.isLogin
import smartpen.LearningReportNavigator

/**
 * The host app's session as the pen module sees it.
 */
class HostProvider : LearningReportNavigator.HostSession {

    override fun isLoggedIn(): Boolean = isLogin()
}
