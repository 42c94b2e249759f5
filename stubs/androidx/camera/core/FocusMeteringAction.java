package androidx.camera.core;

import java.util.concurrent.TimeUnit;

/** Stand-in for CameraX (androidx.camera, not served at any version):  a focus request. */
public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;

    private final MeteringPoint point;
    private final int flags;
    private final long autoCancelMillis;

    private FocusMeteringAction(Builder builder) {
        point = builder.point;
        flags = builder.flags;
        autoCancelMillis = builder.autoCancelMillis;
    }

    public MeteringPoint getPoint() {
        return point;
    }

    public int getFlags() {
        return flags;
    }

    public static class Builder {
        private final MeteringPoint point;
        private final int flags;
        private long autoCancelMillis = 5000;

        public Builder(MeteringPoint point, int flags) {
            this.point = point;
            this.flags = flags;
        }

        /**
         * Accepts any duration, unlike CameraX, which rejects one below 1.
         */
        public Builder setAutoCancelDuration(long duration, TimeUnit timeUnit) {
            autoCancelMillis = timeUnit.toMillis(duration);
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(this);
        }
    }
}
