/*
 * Adds a fixed set of content, language, device, channel and app-version headers to each request
 * passing through, with values read from the shared account holder's HTTP params. If the holder
 * reports an active login, it also adds the user's guid and a Bearer Authorization header, and
 * logs the guid with a masked token; otherwise it logs that authorization was skipped. The
 * request's encoded path prefix then picks one appId and referer pair. The rebuilt request is
 * passed down the chain.
 */
package app.net.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.telrarix.module_bean.http.HttpParams;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import account.AccountHolder;

/**
 * 统一补齐设备 / 渠道 / 版本等通用请求头，登录后追加 uid 与 Authorization，
 * 并按 API 路径追加 appId / referer。
 */
public class AuthHeaderInterceptor implements Interceptor {


    /**
     * Trims first, so length and masking use the trimmed token. Tokens of 12 characters or fewer
     * are hidden entirely; longer ones keep their first 8 and last 4 characters. For example, a
     * 20-character token prints as 8 characters, "...", 4 characters and "(len=20)". Null or empty
     * input gives "<empty>".
     */
    public static String maskToken(String token) {
        if (TextUtils.isEmpty(token)) return "<empty>";
        String clean = token.trim();
        String masked = clean.length() <= 12
                ? "<redacted>"
                : clean.substring(0, 8) + "..." + clean.substring(clean.length() - 4);
        return masked + "(len=" + clean.length() + ")";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Every header value below comes from this object and its getters are called without a
        // null check, so it must be available before any request runs.
        HttpParams httpParams = AccountHolder.getInstance().getHttpParams();

        Request.Builder requestBuilder = chain.request().newBuilder();
        // addHeader appends rather than replaces, so any same-named header already on the request
        // stays alongside these values.
        requestBuilder.addHeader("Content-Type", "application/json;charset=utf-8")
                .addHeader("Accept", "application/json")
                .addHeader("Accept-Language", "zh")
                .addHeader("X-Channel", httpParams.getChannel())
                .addHeader("X-Platform", "android")
                .addHeader("X-Device-ID", httpParams.getUuid())
                .addHeader("X-Manufacturer", httpParams.getManufacturer())
                .addHeader("X-Device-Model", httpParams.getPhoneType())
                .addHeader("X-OS-Version", httpParams.getPhoneOSVersion())
                .addHeader("X-App-Version", String.valueOf(httpParams.getAppVersion()));
        // Only this status check decides whether the uid and Authorization headers are attached.
        if (AccountHolder.getInstance().getLoginStatus().isCurrentLoginStatus())
        {
            String guidValue = AccountHolder.getInstance().getUserInfo().getGuid();
            String tokenValue = AccountHolder.getInstance().getUserInfo().getToken();
            // Only a masked form of the token reaches the log, through maskToken.
            Log.w("SmartPenAuth", "add Authorization for " + chain.request().url().encodedPath()
                    + " | guid=" + guidValue + " | token=" + maskToken(tokenValue));
            requestBuilder.addHeader("x-xtj-uid", guidValue)
                    .addHeader("Authorization", "Bearer " + tokenValue);
        } else {
            Log.w("SmartPenAuth", "skip Authorization for " + chain.request().url().encodedPath()
                    + " | loginStatus=false");
        }
        // 根据不同 API 路径追加各模块专属 appId / referer
        if (chain.request().url().encodedPath().startsWith("/question-bank/"))
        {
            // The branches are tested in order and the first matching prefix wins. A path matching
            // none of the four prefixes gets neither x-xtj-appid nor referer.
            requestBuilder.addHeader("x-xtj-appid", "YOUR_MINI_PROGRAM_APP_ID");
            requestBuilder.addHeader("referer", "https://servicewechat.com/YOUR_MINI_PROGRAM_APP_ID/devtools/page-frame.html");
        }else if (chain.request().url().encodedPath().startsWith("/xtjUser/"))
        {
            requestBuilder.addHeader("x-xtj-appid", "YOUR_MINI_PROGRAM_APP_ID");
            requestBuilder.addHeader("referer", "https://servicewechat.com/YOUR_MINI_PROGRAM_APP_ID/devtools/page-frame.html");
        }
        else if (chain.request().url().encodedPath().startsWith("/interview/"))
        {
            requestBuilder.addHeader("x-xtj-appid", "YOUR_INTERVIEW_MINI_PROGRAM_APP_ID");
            requestBuilder.addHeader("referer", "https://servicewechat.com/YOUR_INTERVIEW_MINI_PROGRAM_APP_ID/devtools/page-frame.html");
        }else if (chain.request().url().encodedPath().startsWith("/smartpen/"))
        {
            requestBuilder.addHeader("x-xtj-appid", "YOUR_MINI_PROGRAM_APP_ID");
            requestBuilder.addHeader("referer", "https://servicewechat.com/YOUR_MINI_PROGRAM_APP_ID/devtools/page-frame.html");
        }
        // The request is built only after all conditional headers are added, so the login and path
        // headers are included in what proceed sends.
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }


}
