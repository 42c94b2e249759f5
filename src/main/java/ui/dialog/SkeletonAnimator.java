/*
 * Drives a SkeletonDrawable by feeding it a progress from 0 to 1 over 1200 ms at constant speed,
 * repeated without end, so the sweep restarts at the left each cycle. start does nothing while the
 * animator is already started. stop cancels it, and the drawable keeps the last progress it was
 * given.
 */
package ui.dialog;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Runs a SkeletonDrawable's sweep over and over until stopped.
 */
public class SkeletonAnimator {
    private static final long DURATION_MS = 1200L;

    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public SkeletonAnimator(SkeletonDrawable drawable) {
        animator.setDuration(DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> drawable.setProgress((float) animation.getAnimatedValue()));
    }

    public void start() {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stop() {
        animator.cancel();
    }

    public boolean isRunning() {
        return animator.isRunning();
    }
}
