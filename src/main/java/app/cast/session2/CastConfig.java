/*
 * Configuration value built by ConfigBuilder from a type, timeout and token.
 */
package app.cast.session2;

import common.ClassMarker;

@ClassMarker
public final class CastConfig {

    public CastConfig(int type, int timeout, ConfigToken token) {

    }
}
