/*
 * Holds three settings in static fields behind instance getters and setters, so every
 * SettingsHolder instance reads and writes the same values.
 */
package app.util;

import org.jetbrains.annotations.NotNull;

// Settings singleton
public final class SettingsHolder {
    @NotNull public static final SettingsHolder INSTANCE = new SettingsHolder();

    // defaults
    public static int maxRetries;
    /**
     * maxRetries and lastUpdateTime start at zero until a setter changes them.
     */
    public static long intervalMillis = 2000L;
    public static long lastUpdateTime;

    public int getMaxRetries() { return maxRetries; }
    public long getLastUpdateTime() { return lastUpdateTime; }
    public long getIntervalMillis() { return intervalMillis; }

    public void setMaxRetries(int v) { maxRetries = v; }
    public void setLastUpdateTime(long v) { lastUpdateTime = v; }
    public void setIntervalMillis(long v) { intervalMillis = v; }
}
