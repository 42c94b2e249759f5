// Stands in for GSYVideoPlayer's GSYVideoShotSaveListener (com.shuyu.gsyvideoplayer, not served):
// hears whether a saved video frame was written.
package com.shuyu.gsyvideoplayer.listener;

import java.io.File;

public interface GSYVideoShotSaveListener {
    void result(boolean success, File file);
}
