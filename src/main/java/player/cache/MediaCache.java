/*
 * Contract for a video cache backend. A player hands the URL, headers and target file to
 * doCacheLogic, and progress comes back through CacheAvailableListener as a percentage. release
 * and clearCache end or wipe the cache.
 */
package player.cache;

import android.content.Context;

import java.io.File;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface MediaCache {
    interface CacheAvailableListener {
        void onCacheAvailable(File file, String url, int percentsAvailable);
    }

    void setCacheAvailableListener(CacheAvailableListener listener);

    boolean cachePreview(Context context, File file, String url);

    boolean hadCached();

    void release();

    void doCacheLogic(Context context, IMediaPlayer mediaPlayer, String url, Map<String, String> headers, File cacheFile);

    void clearCache(Context context, File file, String url);
}
