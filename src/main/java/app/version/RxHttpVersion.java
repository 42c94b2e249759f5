/*
 * Exposes one constant string pairing a library name with its version.
 */
package app.version;

import org.jetbrains.annotations.NotNull;

public final class RxHttpVersion {
    /**
     * Formatted as name, slash, then dotted version number.
     */
    @NotNull
    public static final String VERSION = "rxhttp/3.2.6";
}
