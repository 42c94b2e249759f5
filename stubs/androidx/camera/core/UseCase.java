package androidx.camera.core;

/** Stand-in for CameraX (androidx.camera, not served at any version): a use case bound to a camera. */
public abstract class UseCase {
    /** The camera this use case is bound to; null, as none can be bound here. */
    public Camera getCamera() {
        return null;
    }
}
