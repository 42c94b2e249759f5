package app.version;

import uw.k_2;

public final class RxHttpVersion {
    /**
     * Compile-time constant, so referencing classes inline it; recompile them after edits.
     */
    @k_2
    public static final String VERSION = "rxhttp/3.2.6";
}
