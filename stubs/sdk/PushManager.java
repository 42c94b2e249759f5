package sdk;

import android.content.Context;

/**
 * Stand-in for the smart-pen module's push SDK entry point (not served by any registry). The host
 * app runs its own push set-up; this keeps the module's init call working.
 */
public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Context context;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
