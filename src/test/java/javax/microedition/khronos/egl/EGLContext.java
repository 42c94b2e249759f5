package javax.microedition.khronos.egl;

import javax.microedition.khronos.opengles.GL;

/**
 * Host stand-in for the framework's EGLContext (android-all's), found first on the test class path: the host has no
 * GPU, so the device's EGL (com.google.android.gles_jni.EGLImpl, native) can't start. Robolectric never loads javax.*
 * classes in its sandbox, so no shadow can reach this one. getEGL fails as an exception, which callers that ask EGL
 * for limits catch (the image cropper then takes its default texture size).
 */
public abstract class EGLContext {
    public static EGL getEGL() {
        throw new UnsupportedOperationException("no EGL on the host");
    }

    public abstract GL getGL();
}
