/*
 * Wraps Android's CountDownTimer with a running flag, so startTimer does not restart a countdown
 * already in progress. Ticks and the finish are passed to the subclass hooks, and cancelTimer
 * clears the flag so the timer can start again.
 */
package com.valrelia.xtjonline.widget;

import android.os.CountDownTimer;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public abstract class ManagedCountDownTimer extends CountDownTimer {

    private boolean isRunning = false;

    public ManagedCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    protected abstract void onTimerTick(long millisUntilFinished);

    protected abstract void onTimerFinished();

    @Override
    public void onTick(long millisUntilFinished) {
        isRunning = true;
        onTimerTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        isRunning = false;
        onTimerFinished();
    }

    public final void startTimer() {
        if (!isRunning) {
            start();
            // Set at once rather than on the first onTick, so a repeated startTimer call before
            // any tick is ignored.
            isRunning = true;
        }
    }

    public final void cancelTimer() {
        cancel();
        isRunning = false;
    }
}
