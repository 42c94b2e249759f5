package smartpenhost

import com.library.common.ext.isLogin
import com.valrelia.xtjonline.App
import smartpen.LearningReportNavigator

/**
 * The host app's login state, as the smart-pen module asks for it.
 */
class HostProvider : LearningReportNavigator.HostSession {
    override fun isLoggedIn(): Boolean = isLogin()

    override fun isSessionValid(): Boolean = App.hasSessionToken()
}
