// Stands in for GSYVideoPlayer's GSYBaseVideoPlayer (com.shuyu.gsyvideoplayer, not served): full
// screen and small window. Full screen puts a copy of the player (same class, fullFlag true) over
// the activity's content, hands it the playback and turns the screen; leaving it hands back.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.lang.reflect.Constructor;

public abstract class GSYBaseVideoPlayer extends GSYVideoControlView {

    protected int mSystemUiVisibility;
    protected boolean mActionBar;
    protected boolean mStatusBar;
    protected boolean mShowFullAnimation = true;
    protected boolean mFullAnimEnd = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mAutoFullWithSize;
    protected boolean mNeedOrientationUtils = true;
    protected OrientationUtils mOrientationUtils;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    protected int getFullId() {
        return GSYVideoManager.FULLSCREEN_ID;
    }

    protected int getSmallId() {
        return GSYVideoManager.SMALL_ID;
    }

    protected ViewGroup getViewGroup() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity == null ? null : (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
    }

    private GSYBaseVideoPlayer newPlayer(Context context, boolean fullFlag) throws ReflectiveOperationException {
        try {
            Constructor<? extends GSYBaseVideoPlayer> constructor = getClass().getConstructor(Context.class, Boolean.class);
            return constructor.newInstance(context, fullFlag);
        } catch (NoSuchMethodException e) {
            GSYBaseVideoPlayer player = getClass().getConstructor(Context.class).newInstance(context);
            player.mIfCurrentIsFullscreen = fullFlag;
            return player;
        }
    }

    /** Copies the play settings of one player to another (to and from full screen). */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mHadPlay = from.mHadPlay;
        to.mHadPrepared = from.mHadPrepared;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mLooping = from.mLooping;
        to.mSpeed = from.mSpeed;
        to.mSoundTouch = from.mSoundTouch;
        to.mOriginUrl = from.mOriginUrl;
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mMapHeadData = from.mMapHeadData;
        to.mOverrideExtension = from.mOverrideExtension;
        to.mShowPauseCover = from.mShowPauseCover;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mLockClickListener = from.mLockClickListener;
        to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mIsTouchWigetFull = from.mIsTouchWigetFull;
        to.mDismissControlTime = from.mDismissControlTime;
        to.mShowDragProgressTextOnSeekBar = from.mShowDragProgressTextOnSeekBar;
        to.mReleaseWhenLossAudio = from.mReleaseWhenLossAudio;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mLockLand = from.mLockLand;
        to.mAutoFullWithSize = from.mAutoFullWithSize;
        to.mEnlargeImageRes = from.mEnlargeImageRes;
        to.mShrinkImageRes = from.mShrinkImageRes;
        to.mBackUpPlayingBufferState = from.mBackUpPlayingBufferState;
        if (to.mTitleTextView != null && from.mTitle != null) {
            to.mTitleTextView.setText(from.mTitle);
        }
    }

    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return this;
        }
        mSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        CommonUtil.hideSupportActionBar(context, actionBar, statusBar);
        if (mHideKey) {
            CommonUtil.hideNavKey(context);
        }
        mActionBar = actionBar;
        mStatusBar = statusBar;
        ViewGroup vp = getViewGroup();
        View old = vp.findViewById(getFullId());
        if (old != null && old.getParent() != null) {
            vp.removeView((View) old.getParent());
        }
        if (mTextureViewContainer != null && mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
        try {
            GSYBaseVideoPlayer player = newPlayer(mContext, true);
            player.setId(getFullId());
            player.setIfCurrentIsFullscreen(true);
            cloneParams(this, player);
            if (player.getFullscreenButton() != null) {
                player.getFullscreenButton().setImageResource(getShrinkImageRes());
                player.getFullscreenButton().setOnClickListener(v -> clearFullscreenLayout());
            }
            if (player.getBackButton() != null) {
                player.getBackButton().setVisibility(VISIBLE);
                player.getBackButton().setOnClickListener(v -> clearFullscreenLayout());
            }
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setBackgroundColor(Color.BLACK);
            frameLayout.addView(player, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            vp.addView(frameLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            getGSYVideoManager().setLastState(mCurrentState);
            getGSYVideoManager().setLastListener(this);
            getGSYVideoManager().setListener(player);
            player.addTextureView();
            player.setStateAndUi(mCurrentState);
            player.mSaveChangeViewTIme = System.currentTimeMillis();
            mSaveChangeViewTIme = System.currentTimeMillis();
            resolveFullVideoShow(activity, player);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, player);
            }
            mIfCurrentIsFullscreen = true;
            return player;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The player needs a (Context, Boolean) or (Context) constructor", e);
        }
    }

    protected void resolveFullVideoShow(Activity activity, GSYBaseVideoPlayer player) {
        if (mNeedOrientationUtils) {
            mOrientationUtils = new OrientationUtils(activity, player);
            mOrientationUtils.setEnable(mRotateViewAuto);
            player.mOrientationUtils = mOrientationUtils;
            if (isLockLandByAutoFullSize()) {
                mOrientationUtils.resolveByClick();
            }
        }
        // The library shows full screen with an animated transition when mShowFullAnimation is
        // true and keeps mFullAnimEnd false until that animation ends. This stub adds the copy at
        // once and sets the flag true straight away, so clearFullscreenLayout is never held back
        // by a running animation.
        mFullAnimEnd = true;
    }

    private boolean isLockLandByAutoFullSize() {
        boolean isLockLand = mLockLand;
        if (mAutoFullWithSize) {
            int width = getGSYVideoManager().getCurrentVideoWidth();
            int height = getGSYVideoManager().getCurrentVideoHeight();
            isLockLand = width <= 0 || height <= 0 || width >= height;
        }
        return isLockLand;
    }

    /** For an activity that handles rotation itself: landscape enters full screen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils, boolean hideActionBar, boolean hideStatusBar) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!isIfCurrentIsFullscreen()) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            if (isIfCurrentIsFullscreen()) {
                clearFullscreenLayout();
            }
            if (orientationUtils != null) {
                orientationUtils.setEnable(true);
            }
        }
    }

    @Override
    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    /** Leaves full screen: turns back to portrait, then hands the playback back to this player. */
    protected void clearFullscreenLayout() {
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        if (!mShowFullAnimation) {
            delay = 0;
        }
        ViewGroup vp = getViewGroup();
        View oldF = vp == null ? null : vp.findViewById(getFullId());
        if (oldF instanceof GSYVideoView) {
            ((GSYVideoView) oldF).mIfCurrentIsFullscreen = false;
        }
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(this::backToNormal, delay);
        }
    }

    protected void backToNormal() {
        ViewGroup vp = getViewGroup();
        if (vp == null) {
            return;
        }
        View oldF = vp.findViewById(getFullId());
        if (oldF instanceof GSYVideoPlayer) {
            resolveNormalVideoShow(oldF, vp, (GSYVideoPlayer) oldF);
        } else {
            resolveNormalVideoShow(null, vp, null);
        }
    }

    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && oldF.getParent() != null && vp != null) {
            vp.removeView((View) oldF.getParent());
        }
        mCurrentState = gsyVideoPlayer != null ? gsyVideoPlayer.mCurrentState : getGSYVideoManager().getLastState();
        if (gsyVideoPlayer != null) {
            cloneParams(gsyVideoPlayer, this);
        }
        getGSYVideoManager().setListener(getGSYVideoManager().lastListener() != null ? getGSYVideoManager().lastListener() : this);
        getGSYVideoManager().setLastListener(null);
        setStateAndUi(mCurrentState);
        addTextureView();
        mSaveChangeViewTIme = System.currentTimeMillis();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
        mIfCurrentIsFullscreen = false;
        if (mHideKey) {
            CommonUtil.showNavKey(mContext, mSystemUiVisibility);
        }
        CommonUtil.showSupportActionBar(mContext, mActionBar, mStatusBar);
        if (getFullscreenButton() != null) {
            getFullscreenButton().setImageResource(getEnlargeImageRes());
        }
    }

    /** Shows a copy of the player in a small window of the given size at the bottom right. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        ViewGroup vp = getViewGroup();
        View old = vp.findViewById(getSmallId());
        if (old != null) {
            vp.removeView(old);
        }
        if (mTextureViewContainer != null && mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
        try {
            GSYBaseVideoPlayer player = newPlayer(mContext, false);
            player.setId(getSmallId());
            // The library's small window can be dragged around by touch. Here the copy stays fixed
            // at the bottom end with the given size, and the setIsTouchWiget(false) call below
            // turns off its surface gestures.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END);
            vp.addView(player, lp);
            cloneParams(this, player);
            player.setIsTouchWiget(false);
            getGSYVideoManager().setLastState(mCurrentState);
            getGSYVideoManager().setLastListener(this);
            getGSYVideoManager().setListener(player);
            player.addTextureView();
            player.setStateAndUi(mCurrentState);
            player.onClickUiToggle(null);
            player.mSaveChangeViewTIme = System.currentTimeMillis();
            mSaveChangeViewTIme = System.currentTimeMillis();
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onEnterSmallWidget(mOriginUrl, mTitle, player);
            }
            return player;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The player needs a (Context) constructor", e);
        }
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        ViewGroup vp = getViewGroup();
        View full = vp == null ? null : vp.findViewById(getFullId());
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null;
    }

    /** The full-screen copy while one is shown, else this player. */
    public GSYVideoPlayer getCurrentPlayer() {
        // The library also returns the small-window copy while one is shown. This stub looks only
        // for the full-screen copy, so a player shown through showSmallVideo is never returned
        // here.
        GSYVideoPlayer full = getFullWindowPlayer();
        if (full != null) {
            return full;
        }
        return (GSYVideoPlayer) this;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
        if (mOrientationUtils != null) {
            mOrientationUtils.setEnable(rotateViewAuto);
        }
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }
}
