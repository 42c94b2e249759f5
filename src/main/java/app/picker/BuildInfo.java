/*
 * Compile-time build constants: debugging off, a release build type, and identifiers for the
 * package, build time, revision and version.
 */
package app.picker;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE = "com.github.gzuliyujiang.dialog";
    public static final String BUILD_TYPE = "release";
    public static final String BUILD_TIME = "2024-11-28 08:22";
    public static final String BUILD_REVISION = "unknown";
    public static final String BUILD_VERSION = "9586685";
}
