// Stands in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the shared manager of the video views, with the app-wide pause, resume, back and release.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public class GSYVideoManager extends GSYVideoBaseManager {

    /**
     * Generated at class load in this stub rather than the library's fixed resource ids, so only
     * views given these very constants are found by backFromWindowFull.
     */
    public static final int FULLSCREEN_ID = View.generateViewId();
    public static final int SMALL_ID = View.generateViewId();

    private static GSYVideoManager videoManager;

    private GSYVideoManager() {
    }

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** Leaves full screen if a full-screen player is shown; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup vp = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        View oldF = vp.findViewById(FULLSCREEN_ID);
        if (oldF != null) {
            CommonUtil.hideNavKey(context);
            if (instance().lastListener() != null) {
                instance().lastListener().onBackFullscreen();
            }
            return true;
        }
        return false;
    }

    public static void releaseAllVideos() {
        if (instance().listener() != null) {
            instance().listener().onCompletion();
        }
        instance().releaseMediaPlayer();
    }

    public static void onPause() {
        if (instance().listener() != null) {
            instance().listener().onVideoPause();
        }
    }

    public static void onResume() {
        if (instance().listener() != null) {
            instance().listener().onVideoResume();
        }
    }

    public static void onResume(boolean seek) {
        if (instance().listener() != null) {
            instance().listener().onVideoResume(seek);
        }
    }
}
