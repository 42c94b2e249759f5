package androidx.camera.core;

/** Stand-in for CameraX (androidx.camera, not served at any version):  focus and zoom of a bound camera. */
public interface CameraControl {
    void startFocusAndMetering(FocusMeteringAction action);

    void setLinearZoom(float linearZoom);

    void enableTorch(boolean torch);
}
