package androidx.camera.core;

/** Stand-in for CameraX (androidx.camera, not served at any version):  facts about a frame. */
public interface ImageInfo {
    int getRotationDegrees();
}
