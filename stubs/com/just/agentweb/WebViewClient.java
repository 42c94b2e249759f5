// Stands in for AgentWeb's WebViewClient (com.just.agentweb, not served): the page client an app
// hands to AgentWeb; here the framework's WebViewClient itself.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
