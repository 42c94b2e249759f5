// Stands in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not served):
// the standard player UI: which controls show in each play state, the start button's play/pause
// image, and the seek, volume and brightness dialogs of the touch gestures.
package com.shuyu.gsyvideoplayer.video;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {

    protected Dialog mProgressDialog;
    protected Dialog mVolumeDialog;
    protected Dialog mBrightnessDialog;
    protected ProgressBar mDialogProgressBar;
    protected ProgressBar mDialogVolumeProgressBar;
    protected TextView mDialogSeekTime;
    protected TextView mBrightnessDialogTv;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The library's standard layout when the app has one under that name. */
    @Override
    public int getLayoutId() {
        return getContext().getResources().getIdentifier("video_layout_standard", "layout", getContext().getPackageName());
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        if (mTextureViewContainer == null) {
            buildDefaultLayout(context);
        }
    }

    /** Without a layout: the surface with a start button over it and a seek bar below. */
    private void buildDefaultLayout(Context context) {
        android.widget.FrameLayout surface = new android.widget.FrameLayout(context);
        surface.setBackgroundColor(Color.BLACK);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTextureViewContainer = surface;
        ImageView start = new ImageView(context);
        start.setImageResource(android.R.drawable.ic_media_play);
        addView(start, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mStartButton = start;
        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        mCurrentTimeTextView = new TextView(context);
        mCurrentTimeTextView.setTextColor(Color.WHITE);
        mProgressBar = new android.widget.SeekBar(context);
        mTotalTimeTextView = new TextView(context);
        mTotalTimeTextView.setTextColor(Color.WHITE);
        bottom.addView(mCurrentTimeTextView);
        bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(mTotalTimeTextView);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mBottomContainer = bottom;
        mStartButton.setOnClickListener(this);
        mProgressBar.setOnSeekBarChangeListener(this);
        mProgressBar.setOnTouchListener(this);
        surface.setOnClickListener(this);
        surface.setOnTouchListener(this);
    }

    @Override
    public void startPlayLogic() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, this);
        }
        prepareVideo();
        startDismissControlViewTimer();
    }

    @Override
    protected void showWifiDialog() {
        startPlayLogic();
    }

    private Dialog centeredDialog(android.view.View content) {
        Dialog dialog = new Dialog(getActivityContext() != null ? getActivityContext() : getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0xAA000000));
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setGravity(Gravity.CENTER);
        }
        return dialog;
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        if (mProgressDialog == null) {
            LinearLayout content = new LinearLayout(getContext());
            content.setOrientation(LinearLayout.VERTICAL);
            int pad = CommonUtil.dip2px(getContext(), 12);
            content.setPadding(pad, pad, pad, pad);
            mDialogSeekTime = new TextView(getContext());
            mDialogSeekTime.setTextColor(Color.WHITE);
            mDialogProgressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            content.addView(mDialogSeekTime);
            content.addView(mDialogProgressBar, new LinearLayout.LayoutParams(CommonUtil.dip2px(getContext(), 150), ViewGroup.LayoutParams.WRAP_CONTENT));
            mProgressDialog = centeredDialog(content);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        mDialogSeekTime.setText(seekTime + " / " + totalTime);
        if (totalTimeDuration > 0) {
            mDialogProgressBar.setProgress((int) (seekTimePosition * 100 / totalTimeDuration));
        }
    }

    @Override
    protected void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {
        if (mVolumeDialog == null) {
            mDialogVolumeProgressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            LinearLayout content = new LinearLayout(getContext());
            int pad = CommonUtil.dip2px(getContext(), 12);
            content.setPadding(pad, pad, pad, pad);
            content.addView(mDialogVolumeProgressBar, new LinearLayout.LayoutParams(CommonUtil.dip2px(getContext(), 150), ViewGroup.LayoutParams.WRAP_CONTENT));
            mVolumeDialog = centeredDialog(content);
        }
        if (!mVolumeDialog.isShowing()) {
            mVolumeDialog.show();
        }
        mDialogVolumeProgressBar.setProgress(Math.max(0, Math.min(100, volumePercent)));
    }

    @Override
    protected void dismissVolumeDialog() {
        if (mVolumeDialog != null) {
            mVolumeDialog.dismiss();
            mVolumeDialog = null;
        }
    }

    @Override
    protected void showBrightnessDialog(float percent) {
        if (mBrightnessDialog == null) {
            mBrightnessDialogTv = new TextView(getContext());
            mBrightnessDialogTv.setTextColor(Color.WHITE);
            int pad = CommonUtil.dip2px(getContext(), 12);
            mBrightnessDialogTv.setPadding(pad, pad, pad, pad);
            mBrightnessDialog = centeredDialog(mBrightnessDialogTv);
        }
        if (!mBrightnessDialog.isShowing()) {
            mBrightnessDialog.show();
        }
        mBrightnessDialogTv.setText((int) (percent * 100) + "%");
    }

    @Override
    protected void dismissBrightnessDialog() {
        if (mBrightnessDialog != null) {
            mBrightnessDialog.dismiss();
            mBrightnessDialog = null;
        }
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            if (shown) {
                changeUiToPrepareingClear();
            } else {
                changeUiToPreparingShow();
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            if (shown) {
                changeUiToPlayingClear();
            } else {
                changeUiToPlayingShow();
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (shown) {
                changeUiToPauseClear();
            } else {
                changeUiToPauseShow();
            }
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (shown) {
                changeUiToCompleteClear();
            } else {
                changeUiToCompleteShow();
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (shown) {
                changeUiToPlayingBufferingClear();
            } else {
                changeUiToPlayingBufferingShow();
            }
        }
    }

    @Override
    protected void hideAllWidget() {
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    private void show(boolean top, boolean bottom, boolean start, boolean loading, boolean thumb, boolean bottomProgress) {
        setViewShowState(mTopContainer, top ? VISIBLE : INVISIBLE);
        setViewShowState(mBottomContainer, bottom ? VISIBLE : INVISIBLE);
        setViewShowState(mStartButton, start ? VISIBLE : INVISIBLE);
        setViewShowState(mLoadingProgressBar, loading ? VISIBLE : INVISIBLE);
        setViewShowState(mThumbImageViewLayout, thumb ? VISIBLE : INVISIBLE);
        setViewShowState(mBottomProgressBar, bottomProgress ? VISIBLE : INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
    }

    @Override
    protected void changeUiToNormal() {
        show(true, false, true, false, true, false);
        updateStartImage();
    }

    @Override
    protected void changeUiToPreparingShow() {
        show(true, true, false, true, false, false);
    }

    protected void changeUiToPrepareingClear() {
        show(false, false, false, true, false, false);
    }

    @Override
    protected void changeUiToPlayingShow() {
        show(true, true, true, false, false, false);
        updateStartImage();
    }

    protected void changeUiToPlayingClear() {
        changeUiToClear();
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        show(true, true, true, false, false, false);
        if (mShowPauseCover) {
            setViewShowState(mThumbImageViewLayout, VISIBLE);
        }
        updateStartImage();
    }

    protected void changeUiToPauseClear() {
        changeUiToClear();
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        show(true, true, false, true, false, false);
    }

    protected void changeUiToPlayingBufferingClear() {
        show(false, false, false, true, false, true);
    }

    protected void changeUiToClear() {
        show(false, false, false, false, false, false);
    }

    @Override
    protected void changeUiToCompleteShow() {
        show(true, true, true, false, true, false);
        updateStartImage();
    }

    protected void changeUiToCompleteClear() {
        show(false, false, true, false, true, true);
        updateStartImage();
    }

    @Override
    protected void changeUiToError() {
        show(false, false, true, false, false, false);
        updateStartImage();
    }

    /** Shows play or pause on the start button. */
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
    }
}
