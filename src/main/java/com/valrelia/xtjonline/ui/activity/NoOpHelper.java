/*
 * Provides one static method whose body does nothing when called.
 */
package com.valrelia.xtjonline.ui.activity;

public final class NoOpHelper {
    public static void performNoOp() {
        // no-op
    }
}
