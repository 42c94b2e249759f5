/*
 * TimerTask that, on each scheduled run, calls a_2.t with the manager passed at construction. It
 * keeps no other state.
 */
package cast.media.requests;

import com.google.android.gms.cast.framework.media.a_2;

import java.util.TimerTask;

public final class ProgressTimerTask extends TimerTask {
    public final a_2 manager;

    public ProgressTimerTask(a_2 manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        a_2.t(this.manager);
    }
}
