// Stands in for XPopup's ImageViewerPopupView (com.lxj.xpopup.core, JitPack only): the popup that
// shows pictures full screen.
package com.lxj.xpopup.core;

import android.content.Context;

public class ImageViewerPopupView extends BasePopupView {

    public ImageViewerPopupView(Context context) {
        super(context);
    }
}
