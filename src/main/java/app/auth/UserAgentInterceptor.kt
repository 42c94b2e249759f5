/*
 * Adds a User-Agent, an app-version and a phone-brand header to every request before passing it
 * on. The User-Agent is a fixed browser string for two URL patterns. For all other URLs it is an
 * app string that buildAppUserAgent builds from the version name, network type, brand, model and
 * Android release. Brand and model go through PinyinUtils.toPinyin, with null replaced by an empty
 * string.
 */
package app.auth

import android.os.Build
import com.library.common.base.AppGlobals
import com.library.common.ext.getVersionName
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import app.util.DeviceInfo
import pinyin.PinyinUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 将相应的一些信息加入到请求的头部
 */
class UserAgentInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The builder starts from the incoming request, so headers set earlier in the chain are
        // kept and these are appended to them.
        val requestBuilder = chain.request().newBuilder()
        val request = chain.request()
        // Both checks are substring matches on the full URL string, so a pattern can match in the
        // path or query as well as the host.
        if (request.url.toString().contains("cfg?cli=zxandroid") || request.url.toString().contains("www.ip138.com")) {
            requestBuilder.addHeader("User-Agent", browserUserAgent())
        } else {
            requestBuilder.addHeader("User-Agent", buildAppUserAgent())

        }
        val packageInfo = getVersionName(
            AppGlobals.getApplication()
        )
        requestBuilder.addHeader("app-version", packageInfo).build()
        val phoneBrand = DeviceInfo.getBrand()
        requestBuilder.addHeader(
            "phone-brand",
            PinyinUtils.toPinyin(phoneBrand ?: "",
                ""
            )
        ).build()
        return chain.proceed(requestBuilder.build())
    }

    /**
     * 浏览器 UA（部分站点/服务端需固定浏览器标识）。
     */
    fun browserUserAgent(): String =
        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/132.0.0.0 Safari/537.36"

    /**
     * 拼接为：
     * XtjCourse/<versionName> NetType/<4G|5G|WIFI|...> Vendor/<brand> Model/<model> OS/Android(<release>)
     *
     */
    fun buildAppUserAgent(): String {
        val versionName = getVersionName(
            AppGlobals.getApplication()
        )

        val netTypeName = NetworkUtils.getNetWorkTypeName(
            AppGlobals.getApplication()
        )
        // Removes the NETWORK_ prefix, so a name such as NETWORK_WIFI appears as WIFI in the
        // header.
        val netType = netTypeName.replace("NETWORK_", "")

        val vendor = PinyinUtils.toPinyin(
            DeviceInfo.getBrand() ?: "",
            ""
        )
        // The model gets the same pinyin conversion as the vendor, so non-Latin device names are
        // sent as Latin text.
        val model = PinyinUtils.toPinyin(
            DeviceInfo.getModel() ?: "",
            ""
        )
        val osVersion = Build.VERSION.RELEASE

        return "XtjCourse/$versionName NetType/$netType Vendor/$vendor Model/$model OS/Android($osVersion)"
    }
}
