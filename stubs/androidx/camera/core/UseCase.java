package androidx.camera.core;

/** Stand-in for CameraX (androidx.camera, not served at any version):  a use case bound to a camera. */
public abstract class UseCase {
}
