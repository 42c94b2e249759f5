package smartpen;

import android.content.Context;

import com.telrarix.module_bean.login.LoginStatus;
import com.telrarix.module_bean.user.UserInfo;

import account.AccountHolder;
import navigation.QuestionNavigator;

/**
 * Bridge between the smart-pen module and the host app: the host registers its provider, callback
 * and launchers once in Application.onCreate; the pen module calls the static entry points.
 */
public final class LearningReportNavigator {

    /** The host's login state. */
    public interface HostSession {
        boolean isLoggedIn();

        boolean isSessionValid();
    }

    /** The host's question pages. */
    public interface QuestionRouter {
        void openQuestionPage(Context context, String logId, String reviewId, boolean isComposite);
    }

    public interface ReportLauncher {
        void launch(Context context);
    }

    public interface MiniProgramLauncher {
        void open(String userName, String path);
    }

    public interface TokenRefresher {
        /** Returns the new token, null when the session expired, or the transient-failure marker. */
        String refresh(String oldToken);
    }

    private static Context appContext;
    private static HostSession hostProvider;
    private static QuestionRouter hostCallback;
    private static ReportLauncher reportLauncher;
    private static Runnable loginLauncher;
    private static MiniProgramLauncher miniProgramLauncher;
    private static Runnable tokenInvalidHandler;
    private static TokenRefresher tokenRefresher;

    private LearningReportNavigator() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setHostProvider(HostSession provider) {
        hostProvider = provider;
    }

    public static void setHostCallback(QuestionRouter callback) {
        hostCallback = callback;
    }

    public static void setReportLauncher(ReportLauncher launcher) {
        reportLauncher = launcher;
    }

    public static void setLoginLauncher(Runnable launcher) {
        loginLauncher = launcher;
    }

    public static void setMiniProgramLauncher(MiniProgramLauncher launcher) {
        miniProgramLauncher = launcher;
    }

    public static void setTokenInvalidHandler(Runnable handler) {
        tokenInvalidHandler = handler;
    }

    public static void setTokenRefresher(TokenRefresher refresher) {
        tokenRefresher = refresher;
    }

    /**
     * Asks the host whether a user is logged in; when not, the host's token-invalid handler runs.
     */
    public static boolean isLoggedIn() {
        boolean loggedIn = hostProvider != null && hostProvider.isLoggedIn();
        if (!loggedIn && tokenInvalidHandler != null) {
            tokenInvalidHandler.run();
        }
        return loggedIn;
    }

    /** The host still holds a session token. */
    public static boolean isSessionValid() {
        return hostProvider != null && hostProvider.isSessionValid();
    }

    public static String refreshToken(String oldToken) {
        return tokenRefresher == null ? null : tokenRefresher.refresh(oldToken);
    }

    public static void openLearningReport(Context context) {
        if (reportLauncher != null) {
            reportLauncher.launch(context);
        }
    }

    public static void onNotLoggedIn() {
        if (loginLauncher != null) {
            loginLauncher.run();
        }
    }

    public static boolean openMiniProgram(String userName, String path) {
        if (miniProgramLauncher == null) return false;
        miniProgramLauncher.open(userName, path);
        return true;
    }

    /** The host's question pages, or null before the host registered them. */
    public static QuestionRouter questionRouter() {
        return hostCallback;
    }

    /** The navigator that opens a single question; null when the host registered none. */
    public static QuestionNavigator getInstance() {
        return hostCallback instanceof QuestionNavigator ? (QuestionNavigator) hostCallback : null;
    }

    /** Keeps the host's logged-in user as the pen module's account. */
    public static void saveLoginInfo(String guid, String token, String nickName, String mobile, String avatar) {
        AccountHolder.getInstance().saveUserInfo(new UserInfo(nickName, mobile, avatar, token, guid));
        AccountHolder.getInstance().setLoginStatus(new LoginStatus(false, true));
    }

    public static void clearLoginInfo() {
        AccountHolder.getInstance().setLoginStatus(new LoginStatus(false, false));
        AccountHolder.getInstance().clearAccount();
    }
}
