// Stands in for DanmakuFlameMaster's BaseDanmaku (master.flame.danmaku, not served): one comment
// that scrolls across the view from its start time on.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {

    public static final int TYPE_SCROLL_RL = 1;

    /** The text shown. */
    public CharSequence text;
    /** 0: may be dropped when lines are full; 1: always shown. */
    public byte priority;
    public int textColor = 0xFFFFFFFF;
    public float textSize = -1;
    public int padding;
    /** Measured size, set by the cache stuffer. */
    public float paintWidth = -1;
    public float paintHeight = -1;
    public Object tag;
    private final int type;
    private final long duration;
    private long time;
    /** Line the view put it on, -1 before it is shown. */
    public int line = -1;

    public BaseDanmaku(int type, long duration) {
        this.type = type;
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public long getDuration() {
        return duration;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
