/*
 * Provides a static factory that returns a new Android PictureInPictureParams builder on each
 * call.
 */
package com.valrelia.xtjonline.ui.activity;

import android.app.PictureInPictureParams;

public final class PipParams {
    public static PictureInPictureParams.Builder newBuilder() {
        return new PictureInPictureParams.Builder();
    }
}
