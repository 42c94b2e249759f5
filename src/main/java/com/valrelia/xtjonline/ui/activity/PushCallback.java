package com.valrelia.xtjonline.ui.activity;

import annotations.Nullable2;

public interface PushCallback {
    void onOpen();

    /**
     * The payload may be null, so implementations must check it before use.
     */
    void onPayload(@Nullable2 String payload);

    void onClose();
}
