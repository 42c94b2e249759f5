// Stands in for DanmakuFlameMaster's DanmakuContext (master.flame.danmaku, not served): the settings
// a DanmakuView draws its comments with.
package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores each setting it is given, but only the cache stuffer and maximum lines feed drawing here;
 * duplicate merging and overlap prevention, which the library acts on, change nothing, and scroll
 * speed stays 1.
 */
public class DanmakuContext {

    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory(this);
    private boolean duplicateMergingEnabled;
    private float scaleTextSize = 1f;
    private float scrollSpeedFactor = 1f;
    private BaseCacheStuffer cacheStuffer = new SimpleTextCacheStuffer();
    private final Map<Integer, Integer> maximumLines = new HashMap<>();
    private final Map<Integer, Boolean> overlappingEnabled = new HashMap<>();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        duplicateMergingEnabled = enabled;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        scaleTextSize = scale;
        return this;
    }

    public float getScaleTextSize() {
        return scaleTextSize;
    }

    public float getScrollSpeedFactor() {
        return scrollSpeedFactor;
    }

    public DanmakuContext setCacheStuffer(BaseCacheStuffer cacheStuffer, BaseCacheStuffer.Proxy proxy) {
        this.cacheStuffer = cacheStuffer;
        cacheStuffer.setProxy(proxy);
        return this;
    }

    public BaseCacheStuffer getCacheStuffer() {
        return cacheStuffer;
    }

    /** Per comment type, the most lines it may use. */
    public DanmakuContext setMaximumLines(Map<Integer, Integer> pairs) {
        maximumLines.clear();
        if (pairs != null) {
            maximumLines.putAll(pairs);
        }
        return this;
    }

    public Map<Integer, Integer> getMaximumLines() {
        return maximumLines;
    }

    /** Per comment type, whether comments on one line must not overlap. */
    public DanmakuContext preventOverlapping(Map<Integer, Boolean> pairs) {
        overlappingEnabled.clear();
        if (pairs != null) {
            overlappingEnabled.putAll(pairs);
        }
        return this;
    }
}
