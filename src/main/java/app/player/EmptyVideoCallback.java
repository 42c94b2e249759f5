/*
 * Each VideoAllCallBack method overridden here has an empty body, so a listener can extend this
 * class, override just the player events it cares about, and leave the rest ignored.
 */
package app.player;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Has no fields, so one instance can be shared or subclassed anonymously wherever a callback is
 * needed.
 */
public class EmptyVideoCallback implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    /**
     * Entering and quitting fullscreen arrive through onEnterFullscreen and onQuitFullscreen;
     * override both to keep any fullscreen state paired.
     */
    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    /**
     * Playback errors are swallowed as well; a subclass that must react to a failed URL has to
     * override this method.
     */
    @Override
    public void onPlayError(String url, Object... objects) {

    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    /**
     * onAutoComplete and onComplete are separate callbacks and both do nothing here, so overriding
     * one does not cover the other.
     */
    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }
}
