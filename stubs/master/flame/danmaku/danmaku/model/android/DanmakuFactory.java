// Stands in for DanmakuFlameMaster's DanmakuFactory (master.flame.danmaku, not served): makes
// comments of a type with the context's scroll duration.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {

    public static final long COMMON_DANMAKU_DURATION = 3800;

    private final DanmakuContext context;

    DanmakuFactory(DanmakuContext context) {
        this.context = context;
    }

    public BaseDanmaku createDanmaku(int type) {
        if (type != BaseDanmaku.TYPE_SCROLL_RL) {
            return null;
        }
        return new BaseDanmaku(type, (long) (COMMON_DANMAKU_DURATION * context.getScrollSpeedFactor()));
    }
}
