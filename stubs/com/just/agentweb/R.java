// Stands in for AgentWeb's resource class (com.just.agentweb.R, not served): the one colour the app
// takes from it, white, is the framework's.
package com.just.agentweb;

public final class R {
    public static final class color {
        public static final int white = android.R.color.white;
    }
}
