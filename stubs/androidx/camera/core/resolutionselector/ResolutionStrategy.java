package androidx.camera.core.resolutionselector;

import android.util.Size;

/** Stand-in for CameraX (androidx.camera, not served at any version):  the wanted frame size and what to do when it can't be had. */
public final class ResolutionStrategy {
    public static final int FALLBACK_RULE_NONE = 0;
    public static final int FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER = 1;

    private final Size boundSize;
    private final int fallbackRule;

    public ResolutionStrategy(Size boundSize, int fallbackRule) {
        this.boundSize = boundSize;
        this.fallbackRule = fallbackRule;
    }
}
