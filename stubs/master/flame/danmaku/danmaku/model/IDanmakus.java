// Stands in for DanmakuFlameMaster's IDanmakus (master.flame.danmaku, not served): a set of comments.
package master.flame.danmaku.danmaku.model;

import java.util.List;

public interface IDanmakus {

    boolean addItem(BaseDanmaku item);

    boolean removeItem(BaseDanmaku item);

    int size();

    boolean isEmpty();

    List<BaseDanmaku> getCollection();
}
