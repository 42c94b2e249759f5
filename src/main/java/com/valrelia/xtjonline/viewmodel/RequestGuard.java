package com.valrelia.xtjonline.viewmodel;

import java.util.concurrent.atomic.AtomicBoolean;

// Process-wide flag: only one caller gets through until it is released again.
public final class RequestGuard {
    public static final RequestGuard INSTANCE = new RequestGuard();
    public static final AtomicBoolean busy = new AtomicBoolean(false);

    public final boolean tryAcquire() {
        // Atomic check-and-set means only one concurrent caller gets true until release.
        return busy.compareAndSet(false, true);
    }

    /**
     * Clears the flag whoever calls it, so only the holder should release.
     */
    public final void release() {
        busy.set(false);
    }
}
