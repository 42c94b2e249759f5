package androidx.camera.core;

/** Stand-in for CameraX (androidx.camera, not served at any version):  a point of the preview to focus on, normalised to 0..1. */
public class MeteringPoint {
    private final float x;
    private final float y;

    public MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
