/*
 * Tracks the app's front activity. It registers once as the application's lifecycle callbacks,
 * then keeps a weak reference to the activity last created or resumed, plus a flag that is true
 * only between a resume and the next pause. One shared instance holds this state. Until init has
 * run, getCurrentActivity returns null and isSuppressed returns true.
 */
package pen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Knows the activity in front, for the pen's floating view and its dialogs, and where the user
 * last left the floating view.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private boolean resumed;
    private boolean registered;
    private int floatingX = -1;
    private int floatingY = -1;

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application application) {
        // The flag makes repeat calls harmless; without it every lifecycle event would be
        // delivered twice.
        if (registered) return;
        registered = true;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    /** No activity of the app is in front, so the pen's pages are not opened. */
    public boolean isSuppressed() {
        return !resumed;
    }

    public void saveFloatingPosition(int x, int y) {
        floatingX = x;
        floatingY = y;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        resumed = true;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is still the tracked one, so a newer activity's
        // reference survives.
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }
}
