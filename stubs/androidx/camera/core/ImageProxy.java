package androidx.camera.core;

import java.nio.ByteBuffer;

/** Stand-in for CameraX (androidx.camera, not served at any version):  a camera frame. */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    ImageInfo getImageInfo();

    interface PlaneProxy {
        int getRowStride();

        int getPixelStride();

        ByteBuffer getBuffer();
    }
}
