/*
 * Completes a task with the Bundle delivered through BundleCallbackStub code 1, passed unchanged
 * to the task source; SendCommandCall creates one per call.
 */
package cast.internal;

import android.os.Bundle;

import com.google.android.gms.cast.internal.zzn;

public final class LaunchBundleCallback
        extends BundleCallbackStub {
    
    public final gmstasks.ResultSource taskSource;
    
    public LaunchBundleCallback(
            zzn source,
            gmstasks.ResultSource taskSource) {
        this.taskSource = taskSource;
    }
    
    @Override
    public final void onResult(
            Bundle bundle) {
        taskSource.setResult(bundle);
    }
    
}
