/*
 * Lazily builds one Retrofit proxy for DorvaVel, which every caller shares. Its OkHttp client
 * applies the same ApiPaths timeout to connect, read and write. Responses go through
 * ResponseConverterFactory, and calls can return RxJava 2 types.
 */
package app.api;

import java.util.concurrent.TimeUnit;

import api.ApiPaths;
import app.net.interceptor.AuthHeaderInterceptor;
import app.net.interceptor.HttpClientKt;
import app.net.interceptor.HttpLogInterceptor;
import app.net.interceptor.TokenRefreshInterceptor;
import com.telrarix.module_http.factory.ResponseConverterFactory;
import dorvavel.DorvaVel;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 智能笔与笔试接口（{@link DorvaVel}）的 Retrofit 实例：根地址 ApiPaths.BASE_URL，
 * 设备/登录请求头、token 刷新与日志拦截器。
 */
public final class PenWrittenService {
    /**
     * volatile lets the double-checked lock hand a fully built proxy to other threads.
     */
    private static volatile DorvaVel api;

    private PenWrittenService() {
    }

    public static DorvaVel getApi() {
        // Once the proxy exists, this fast path skips the lock.
        if (api == null) {
            synchronized (PenWrittenService.class) {
                // Checked again under the lock, so two threads that both passed the first check
                // build only one client.
                if (api == null) {
                    // Interceptors run in the order they are added, so the placeholder-host
                    // rewrite comes first and the later interceptors, including the logger, see
                    // the rewritten URL.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(ApiPaths.TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .readTimeout(ApiPaths.TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .writeTimeout(ApiPaths.TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .addInterceptor(HttpClientKt.placeholderHostInterceptor())
                            .addInterceptor(new AuthHeaderInterceptor())
                            .addInterceptor(new TokenRefreshInterceptor())
                            .addInterceptor(new HttpLogInterceptor())
                            .build();
                    api = new Retrofit.Builder()
                            .baseUrl(ApiPaths.BASE_URL)
                            .client(client)
                            .addConverterFactory(ResponseConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(DorvaVel.class);
                }
            }
        }
        return api;
    }
}
