package pensdk;

/**
 * Whether the pen list screen is syncing the pen's data.
 */
public final class SyncStateHolder {
    private static final SyncStateHolder INSTANCE = new SyncStateHolder();

    private volatile boolean syncing;

    private SyncStateHolder() {
    }

    public static SyncStateHolder getInstance() {
        return INSTANCE;
    }

    public void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }
}
