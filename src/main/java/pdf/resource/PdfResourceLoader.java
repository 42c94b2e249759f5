/*
 * Keeps the application AssetManager in a static field and opens named assets from it. init must
 * run before openResource, which only logs when assets is null before calling open.
 */
package pdf.resource;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class PdfResourceLoader {

    public static AssetManager assets;

    public static InputStream openResource(String name) throws IOException {
        if (assets == null) {
            Log.e("PdfBox-Android", "PDFBoxResourceLoader is not initialized, call PDFBoxResourceLoader.init() before use");
        }
        return assets.open(name);
    }

    public static void init(Context context) {
        assets = context.getApplicationContext().getAssets();
    }

    public static boolean isInitialized() {
        return assets != null;
    }
}
