package androidx.camera.core;

/** Stand-in for CameraX (androidx.camera, not served at any version):  a bound camera. */
public interface Camera {
    CameraControl getCameraControl();
}
