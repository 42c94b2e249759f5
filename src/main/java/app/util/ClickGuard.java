package app.util;

public class ClickGuard {
    public static long lastClickTime;

    /** Returns true if called again within one second of the last accepted call */
    public static boolean isFastClick() {
        // The lock makes the read-compare-write atomic, so two threads clicking together cannot
        // both be accepted.
        synchronized (ClickGuard.class) {
            long now = System.currentTimeMillis();
            // Only an accepted click moves lastClickTime, so rapid repeated taps stay blocked
            // until one second after the last accepted one.
            if (now - lastClickTime >= 1000) {
                lastClickTime = now;
                return false; // not fast click, allow
            }
            return true; // fast click, debounce
        }
    }
}
