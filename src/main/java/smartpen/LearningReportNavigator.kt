package smartpen

import account.AccountHolder
import android.content.Context
import com.telrarix.module_bean.login.LoginStatus
import com.telrarix.module_bean.user.UserInfo
import navigation.QuestionNavigator

/**
 * Bridge between the smart pen module and the host app. The host registers its session, its
 * launchers and its token handlers at start (App.onCreate); the pen module calls through here.
 */
object LearningReportNavigator {

    /** The host's login state. */
    interface HostSession {
        fun isLoggedIn(): Boolean
    }

    private var context: Context? = null
    private var hostProvider: HostSession? = null
    private var hostCallback: QuestionNavigator? = null
    private var reportLauncher: ((Context?) -> Unit)? = null
    private var loginLauncher: (() -> Unit)? = null
    private var miniProgramLauncher: ((String?, String?) -> Unit)? = null
    private var tokenInvalidHandler: (() -> Unit)? = null
    private var tokenRefresher: ((String) -> String?)? = null

    /** The login the host saved for the pen module: guid, token, nick name, mobile, avatar. */
    private var loginInfo: List<String>? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun setHostProvider(provider: HostSession) {
        hostProvider = provider
    }

    @JvmStatic
    fun setHostCallback(callback: QuestionNavigator) {
        hostCallback = callback
    }

    @JvmStatic
    fun setReportLauncher(launcher: (Context?) -> Unit) {
        reportLauncher = launcher
    }

    @JvmStatic
    fun setLoginLauncher(launcher: () -> Unit) {
        loginLauncher = launcher
    }

    @JvmStatic
    fun setMiniProgramLauncher(launcher: (String?, String?) -> Unit) {
        miniProgramLauncher = launcher
    }

    @JvmStatic
    fun setTokenInvalidHandler(handler: () -> Unit) {
        tokenInvalidHandler = handler
    }

    @JvmStatic
    fun setTokenRefresher(refresher: (String) -> String?) {
        tokenRefresher = refresher
    }

    @JvmStatic
    fun saveLoginInfo(guid: String, token: String, nickName: String, mobile: String, avatar: String) {
        loginInfo = listOf(guid, token, nickName, mobile, avatar)
        // The pen module's requests and MQTT read the user from AccountHolder.
        AccountHolder.getInstance().saveUserInfo(UserInfo(nickName, mobile, avatar, token, guid))
        AccountHolder.getInstance().setLoginStatus(LoginStatus(false, true))
    }

    @JvmStatic
    fun clearLoginInfo() {
        loginInfo = null
        AccountHolder.getInstance().setLoginStatus(LoginStatus(false, false))
        AccountHolder.getInstance().clearAccount()
    }

    @JvmStatic
    fun isLoggedIn(): Boolean = hostProvider?.isLoggedIn() == true

    /** A session is valid while the host is logged in and has saved a non-empty token here. */
    @JvmStatic
    fun isSessionValid(): Boolean = isLoggedIn() && loginInfo?.get(1).orEmpty().isNotEmpty()

    /** The new token, or null when the session has expired; the host handles expiry. */
    @JvmStatic
    fun refreshToken(oldToken: String): String? {
        val newToken = tokenRefresher?.invoke(oldToken)
        if (newToken == null) {
            tokenInvalidHandler?.invoke()
        }
        return newToken
    }

    @JvmStatic
    fun openLearningReport(context: Context) {
        reportLauncher?.invoke(context)
    }

    @JvmStatic
    fun onNotLoggedIn() {
        loginLauncher?.invoke()
    }

    /** @return whether the host could launch the mini program. */
    @JvmStatic
    fun openMiniProgram(id: String, path: String): Boolean {
        val launcher = miniProgramLauncher ?: return false
        launcher(id, path)
        return true
    }

    @JvmStatic
    fun getInstance(): QuestionNavigator? = hostCallback

    @JvmStatic
    fun questionRouter(): QuestionNavigator? = hostCallback
}
