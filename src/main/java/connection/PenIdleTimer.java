package connection;

/**
 * The moment the pen counts as idle: extendFor moves it at least that far ahead while the user
 * works with the pen, cancel drops it.
 */
public final class PenIdleTimer {
    private static final PenIdleTimer INSTANCE = new PenIdleTimer();

    private long idleAtMs;

    private PenIdleTimer() {
    }

    public static PenIdleTimer getInstance() {
        return INSTANCE;
    }

    public synchronized void extendFor(long millis) {
        idleAtMs = Math.max(idleAtMs, System.currentTimeMillis() + millis);
    }

    public synchronized void cancel() {
        idleAtMs = 0;
    }
}
