/*
 * Turns a file or content Uri into a filesystem path. A file Uri gives its path directly, and a
 * content Uri is queried for the media store DATA column.
 */
package com.library.widget.cling.core;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class Utils {

    /**
     * The file path of a file or media-store uri, or null when it has none.
     */
    public static String parseUri2Path(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            // The cursor is closed on exit. A null cursor or one with no row falls through to
            // null.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
        }
        return null;
    }
}
