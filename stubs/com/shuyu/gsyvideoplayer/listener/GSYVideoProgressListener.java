// Stands in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): hears the play progress.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
