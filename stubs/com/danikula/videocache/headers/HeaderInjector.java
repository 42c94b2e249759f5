// Stands in for AndroidVideoCache (com.danikula.videocache, not served): what adds request headers
// to the caching proxy's requests for a URL.
package com.danikula.videocache.headers;

import java.util.Map;

public interface HeaderInjector {

    Map<String, String> addHeaders(String url);
}
