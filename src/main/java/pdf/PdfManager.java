package pdf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * One open PDF of a handout whose pages are drawn into bitmaps on demand.
 */
public class PdfManager {
    private static final String TAG = "PdfManager";

    private File file;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    /** Opens the file, closing any earlier one; false when it is not a readable PDF. */
    public synchronized boolean open(File file) {
        release();
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            this.file = file;
            return true;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "open failed: " + file, e);
            release();
            return false;
        }
    }

    public synchronized boolean isReady() {
        return renderer != null;
    }

    /** Draws page index (0-based) at the given size; null when not open or out of range. */
    public synchronized Bitmap render(int index, int width, int height) {
        if (renderer == null || index < 0 || index >= renderer.getPageCount() || width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (PdfRenderer.Page page = renderer.openPage(index)) {
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        } catch (RuntimeException e) {
            Log.e(TAG, "render failed: page " + index, e);
            return null;
        }
        return bitmap;
    }

    /** Opens the same file again, so a file replaced on disk is read afresh. */
    public synchronized void refresh() {
        if (file != null) {
            open(file);
        }
    }

    public synchronized void release() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
            }
            descriptor = null;
        }
    }
}
