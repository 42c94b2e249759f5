/*
 * Declares a listener with open and close callbacks and a callback taking a nullable string
 * payload.
 */
package com.valrelia.xtjonline.ui.activity;

import org.jetbrains.annotations.Nullable;

public interface PushCallback {
    void onOpen();

    void onPayload(@Nullable String payload);

    void onClose();
}
