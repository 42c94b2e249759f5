/*
 * Builds a full-screen image viewer in code. A FrameLayout holds a fit-centred photo, a close
 * label, a position counter and previous/next labels, and is shown inside a full-screen
 * AlertDialog. The current position lives in a one-element int array shared by the click handlers
 * and the display Runnable. onPrevClick and onNextClick move that index and then rerun
 * showImageAt, which loads the URL with Glide, refreshes the counter and hides whichever arrow has
 * nowhere to go. The first image is loaded by posting the same Runnable after the dialog is shown.
 */
package com.valrelia.starway.app.ui.pen.testrecord;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.RequestListener;

import java.util.ArrayList;
import java.util.List;

public final class ImageViewerDialog {

    /**
     * 全屏图片查看对话框，支持上一张/下一张切换与关闭。
     */
    public static void showImageDialog(@NonNull Activity activity,
                                       @NonNull List<String> imageList,
                                       int startIndex) {
        // An empty list has no valid index, so no dialog is created at all.
        if (imageList.isEmpty()) {
            return;
        }

        // Clamps the start index into range: with three images, startIndex 7 becomes 2 and -1
        // becomes 0. The one-element array lets the lambdas below change the index in place.
        final int[] currentIndex = {Math.max(0, Math.min(startIndex, imageList.size() - 1))};
        // The viewer works on its own copy, so later changes to the caller's list cannot shift
        // indices or the counter.
        final List<String> safeImageList = new ArrayList<>(imageList);

        float density = activity.getResources().getDisplayMetrics().density;

        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(0xE6000000);
        // Converts dp to pixels with rounding: at density 2.0, 12 dp gives 24 px and 20 dp gives
        // 40 px.
        int padding = (int) (12 * density + 0.5f);
        int padTop = (int) (20 * density + 0.5f);
        root.setPadding(padding, padTop, padding, padTop);

        AppCompatImageView ivPhoto = new AppCompatImageView(activity);
        FrameLayout.LayoutParams lpImg = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        lpImg.gravity = Gravity.CENTER;
        ivPhoto.setLayoutParams(lpImg);
        ivPhoto.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(ivPhoto);

        TextView tvClose = new TextView(activity);
        FrameLayout.LayoutParams closeLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        closeLp.gravity = Gravity.END | Gravity.TOP;
        tvClose.setLayoutParams(closeLp);
        tvClose.setText("关闭");
        tvClose.setTextColor(0xFFFFFFFF);
        tvClose.setTextSize(15);
        root.addView(tvClose);

        TextView tvCounter = new TextView(activity);
        FrameLayout.LayoutParams countLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        countLp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        // Reuses the side padding as a margin, so the counter sits above the bottom edge.
        countLp.bottomMargin = padding;
        tvCounter.setLayoutParams(countLp);
        tvCounter.setTextColor(0xFFFFFFFF);
        root.addView(tvCounter);

        TextView btnPrev = new TextView(activity);
        FrameLayout.LayoutParams prevLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        prevLp.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        btnPrev.setLayoutParams(prevLp);
        btnPrev.setText("上一张");
        btnPrev.setTextColor(0xFFFFFFFF);
        root.addView(btnPrev);

        TextView btnNext = new TextView(activity);
        FrameLayout.LayoutParams nextLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        nextLp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        btnNext.setLayoutParams(nextLp);
        btnNext.setText("下一张");
        btnNext.setTextColor(0xFFFFFFFF);
        root.addView(btnNext);

        // The array holder lets one Runnable be created after all views exist and then be shared
        // by both click listeners and the initial post.
        final Runnable[] showImage = new Runnable[1];
        showImage[0] = () -> showImageAt(
                safeImageList,
                activity,
                currentIndex,
                ivPhoto,
                tvCounter,
                btnPrev,
                btnNext
        );
        btnPrev.setOnClickListener(v -> onPrevClick(currentIndex, showImage[0], v));
        btnNext.setOnClickListener(v -> onNextClick(currentIndex, safeImageList, showImage[0], v));

        // The fullscreen theme plus setView(root) makes the dialog consist of the custom layout
        // alone.
        AlertDialog dialog = new AlertDialog.Builder(
                activity,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
                .setView(root)
                .create();
        tvClose.setOnClickListener(v -> dismissDialog(dialog, v));
        dialog.show();

        // Window sizing is applied after show(), once getWindow() can return the window.
        // setDimAmount(0f) turns off the dimming behind the dialog.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setDimAmount(0f);
        }

        // Runs the first load on the UI message queue after show() has returned, rather than
        // synchronously while the dialog is being built.
        root.post(showImage[0]);
    }

    public static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    public static void onNextClick(int[] currentIndex, List<String> imageList, Runnable showImage, View v) {
        // Advances only when not already on the last image, so a tap there does nothing.
        if (currentIndex[0] < imageList.size() - 1) {
            currentIndex[0]++;
            showImage.run();
        }
    }

    public static void onPrevClick(int[] currentIndex, Runnable showImage, View v) {
        // Mirrors onNextClick, with index 0 as the lower bound.
        if (currentIndex[0] > 0) {
            currentIndex[0]--;
            showImage.run();
        }
    }

    public static void showImageAt(List<String> imageList, Activity activity,
                                   int[] currentIndex, AppCompatImageView ivPhoto,
                                   TextView tvCounter, TextView btnPrev, TextView btnNext) {
        if (imageList.isEmpty()) {
            return;
        }
        // Each load gets a fresh listener that toasts if this particular image fails. Calling
        // into() on the same view replaces the previous request for that view.
        RequestListener<Drawable> loadListener = new ToastOnLoadFailListener();
        com.bumptech.glide.Glide.with(activity)
                .load(imageList.get(currentIndex[0]))
                .fitCenter()
                .listener(loadListener)
                .into(ivPhoto);
        // The counter is 1-based: index 0 of five images reads "1/5".
        tvCounter.setText((currentIndex[0] + 1) + "/" + imageList.size());
        // INVISIBLE keeps each label's space in the layout. With a single image, both labels end
        // up hidden.
        btnPrev.setVisibility(currentIndex[0] == 0 ? View.INVISIBLE : View.VISIBLE);
        btnNext.setVisibility(currentIndex[0] == imageList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
