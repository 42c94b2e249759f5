/*
 * Runs the request through the rest of the chain first, then reacts to authentication failures in
 * the response. A 401, or a 403 without the token-expired flag, leads to forceLogout. A
 * token-expired 403 goes to retryWithRefreshedToken, which gets a new token from the host
 * navigator under a static lock, stores it in the account holder and replays the request once.
 * forceLogout stops the sync service and leaves the session alone when the host still reports it
 * valid; otherwise it clears the account and posts a login check to the main thread. Unless
 * proceed throws, the caller gets either the original response or the retried one.
 */
package app.net.interceptor;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.telrarix.module_bean.login.LoginStatus;
import com.telrarix.module_bean.user.UserInfo;
import com.telrarix.module_router.RouterApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import smartpen.LearningReportNavigator;
import account.AccountHolder;

public class TokenRefreshInterceptor implements Interceptor {

    public static final String TAG = "TokenInterceptor";
    // 并发 refresh 合并锁：避免同时触发多次 refresh，造成 refreshToken 竞态。
    public static final Object REFRESH_LOCK = new Object();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Response response = chain.proceed(originalRequest);

        int code = response.code();
        if (code == 401) {
            // 401：直接强制登出
            forceLogout();
            return response;
        }

        if (code == 403) {
            // A missing header yields null, which equalsIgnoreCase treats as no match. The expired
            // flag is checked first, so a response carrying both flags takes the refresh path.
            String tokenExpired = response.header("token-expired");
            String tokenInvalid = response.header("token-invalid");

            if ("YES".equalsIgnoreCase(tokenExpired)) {
                // 发生 403 token-expired，必须走 refresh 流程
                Response refreshed = retryWithRefreshedToken(chain, originalRequest, response);
                // A non-null result includes the original 403 returned on a transient refresh
                // failure, and that case skips forceLogout.
                if (refreshed != null) {
                    return refreshed;
                }
                // refresh 失败：走统一登录态失效，不再重试
                forceLogout();
                return response;
            }

            if ("YES".equalsIgnoreCase(tokenInvalid)) {
                // token 无效：直接清空登录态
                forceLogout();
                return response;
            }

            // 除 token-expired / token-invalid 以外的 403 均视为登录失效，统一进入全局登录态清理。
            forceLogout();
            return response;
        }

        return response;
    }

    public static boolean runLoginCheck(TokenRefreshInterceptor interceptor) {
        return interceptor.isLoggedIn();
    }

    public final boolean isLoggedIn() {
        try {
            // Any exception from the host counts as not logged in.
            return LearningReportNavigator.isLoggedIn();
        } catch (Exception ignored) {
            return false;
        }
    }

    public final String refreshToken(String oldToken) {
        try {
            // An exception yields null, which the caller treats as a failed refresh (leading to
            // logout), not as a transient failure.
            return LearningReportNavigator.refreshToken(oldToken);
        } catch (Exception e) {
            Log.e(TAG, "smartpen 调用宿主 refresh 异常", e);
            return null;
        }
    }

    public final boolean isSessionValid() {
        try {
            return LearningReportNavigator.isSessionValid();
        } catch (Exception ignored) {
            return false;
        }
    }

    public final String extractBearerToken(Request request) {
        String authorization = request.header("Authorization");
        if (TextUtils.isEmpty(authorization)) return "";
        // The "Bearer " prefix is matched case-sensitively. A header without it is returned whole,
        // and a missing header gives "".
        return authorization.startsWith("Bearer ") ? authorization.substring(7) : authorization;
    }

    /**
     * 全局强制登出入口。
     *
     * 触发时机：
     * - 401（未认证）
     * - 403 token-invalid 及其它 403
     * - 403 token-expired 刷新失败或刷新后重试仍失败
     *
     * 作用：
     * - 停止同步服务
     * - 若 session 仍有效则跳过本次重置
     * - 清理 smartpen 登录态
     * - 在主线程调用宿主处理
     */
    public final void forceLogout() {
        try {
            // The service is stopped before the session check, so it stops even when the method
            // returns early below. If the service class can't be loaded, the exception is caught
            // and no further step runs.
            Intent intent = new Intent(RouterApplication.getAppContext(), Class.forName("com.valrelia.starway.app.mqtt.SmartPenSyncService"));
            RouterApplication.getAppContext().stopService(intent);
            if (isSessionValid()) {
                return;
            }
            // The login status is set to logged out before the account data is cleared.
            AccountHolder.getInstance().setLoginStatus(new LoginStatus(false, false));
            AccountHolder.getInstance().clearAccount();
            // Posted to the main looper. The runnable calls the host's login check and discards
            // the result.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    TokenRefreshInterceptor.runLoginCheck(TokenRefreshInterceptor.this);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 403 token-expired：刷新 token 后重试原请求一次。
     * 请求无 Authorization 或刷新失败返回 null；刷新暂态失败返回原 403 响应；重试仍 403 则触发登录态失效。
     */
    public final Response retryWithRefreshedToken(Chain chain, Request originalRequest, Response originalResponse) throws IOException {
        String oldToken = extractBearerToken(originalRequest);
        // Returning null here makes the caller force a logout.
        if (TextUtils.isEmpty(oldToken)) {
            Log.w(TAG, "smartpen 403 token-expired 但请求无 Authorization，不 refresh");
            return null;
        }

        String currentToken;
        synchronized (REFRESH_LOCK) {
            UserInfo latest = AccountHolder.getInstance().getUserInfo();
            currentToken = latest == null ? "" : latest.getToken();
            // Another thread or the host already stored a newer token, so it is reused without a
            // second refresh. For example, requests A and B are both sent with T1; A refreshes and
            // saves T2, then B sees T2, which differs from T1, and retries with T2.
            if (!TextUtils.isEmpty(currentToken) && !currentToken.equals(oldToken)) {
                Log.d(TAG, "smartpen 并发合并：宿主/其它请求已刷新，复用本地新 token 重试");
            } else {
                Log.w(TAG, "smartpen 执行 refresh（宿主 app 处理 refreshToken 轮换）");
                String newToken = refreshToken(oldToken);
                // Compared exactly against this marker string. On a match, the login state is kept
                // and the original 403 goes back to the caller.
                if ("__XTJ_REFRESH_TRANSIENT_FAILURE__".equals(newToken)) {
                    Log.w(TAG, "smartpen refresh 网络/服务异常，保留登录态并返回原始 403");
                    return originalResponse;
                }
                if (TextUtils.isEmpty(newToken)) {
                    Log.e(TAG, "smartpen refresh 失败，准备走统一登录态失效");
                    return null;
                }
                // Saved while the lock is still held, so threads waiting on it see the new token.
                saveToken(newToken);
                currentToken = newToken;
            }
        }

        // The first response is not returned once a retry is made, so it is closed before the
        // second proceed.
        originalResponse.close();
        Request newRequest = originalRequest.newBuilder()
                .header("Authorization", "Bearer " + currentToken)
                .build();
        Response newResponse = chain.proceed(newRequest);
        Log.i(TAG, "smartpen refresh 后重试 " + originalRequest.method() + " " + originalRequest.url().encodedPath() + " → HTTP " + newResponse.code());
        // Only one retry is made. A second 403 triggers logout, but the retried response is still
        // returned.
        if (newResponse.code() == 403) {
            Log.e(TAG, "smartpen refresh 后重试仍 403，不继续 refresh，准备触发登录态失效");
            forceLogout();
        }
        return newResponse;
    }

    public final void saveToken(String token) {
        // 将刷新得到的新 token 回写到当前账户模型，确保后续请求立即使用新 token。
        UserInfo user = AccountHolder.getInstance().getUserInfo();
        // With no stored user, nothing is saved, but the caller still retries with the new token.
        if (user == null) return;
        user.setToken(token);
        AccountHolder.getInstance().saveUserInfo(user);
    }
}
