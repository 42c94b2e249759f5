/*
 * Gives the video cache proxy one shared static header map for every URL. The map itself is
 * returned, so entries put into headers before a request are what the proxy adds.
 */
package player.cache;

import com.danikula.videocache.headers.HeaderInjector;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.util.HashMap;
import java.util.Map;

/**
 * 代理请求使用的静态请求头
 */
public class ProxyHeaders implements HeaderInjector {
    public static final Map<String, String> headers = new HashMap<>();

    @Override
    public Map<String, String> addHeaders(String url) {
        Debuger.printfLog("****** proxy addHeaders ****** " + headers.size());
        return headers;
    }
}
