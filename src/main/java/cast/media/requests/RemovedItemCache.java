/*
 * LRU cache of MediaQueueItems keyed by Integer. It adds each key dropped to stay within maxSize
 * to the manager's g list.
 */
package cast.media.requests;

import android.util.LruCache;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.a_2;

import java.util.List;

import util.NullChecks;

public final class RemovedItemCache extends LruCache<Integer, MediaQueueItem> {
    public final a_2 manager;

    public RemovedItemCache(a_2 manager, int maxSize) {
        super(maxSize);
        this.manager = manager;
    }

    @Override
    public final void entryRemoved(boolean evicted, Integer key, MediaQueueItem oldValue, MediaQueueItem newValue) {
        // Only evictions are recorded, since an explicit remove or a put that replaces a value
        // passes false. With maxSize 2, putting keys 1, 2 and 3 records key 1.
        if (evicted) {
            ((List) NullChecks.checkNotNull(this.manager.g)).add(key);
        }
    }
}
