// Stands in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): hears the lock button in full screen.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
