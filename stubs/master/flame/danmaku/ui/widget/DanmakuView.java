// Stands in for DanmakuFlameMaster's DanmakuView (master.flame.danmaku, not served): scrolls the
// comments added to it from right to left, each on the first free line, on its own play clock.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Scrolls pending comments in from their start time, each on the first free line, and reads only
 * maximum lines and the cache stuffer from the context, so duplicate merging and overlap
 * prevention set there have no effect, unlike in the library's view.
 */
public class DanmakuView extends View {

    private final List<BaseDanmaku> pending = new ArrayList<>();
    private final List<BaseDanmaku> showing = new ArrayList<>();
    private final DanmakuTimer timer = new DanmakuTimer();
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private DrawHandler.Callback callback;
    private DanmakuContext context;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private long baseUptime;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        context = config;
        IDanmakus danmakus = parser.getDanmakus();
        if (danmakus != null) {
            pending.addAll(danmakus.getCollection());
        }
        prepared = true;
        post(() -> {
            if (callback != null) {
                callback.prepared();
            }
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    /**
     * Does nothing in this stub, whereas the library's view draws a frame-rate readout when this
     * is true.
     */
    public void showFPS(boolean show) {
    }

    /**
     * Ignored in this stub; in the library this switches the view's drawing cache on or off.
     */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public void start() {
        started = true;
        paused = false;
        baseUptime = SystemClock.uptimeMillis() - timer.currMillisecond;
        postInvalidateOnAnimation();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        if (started && paused) {
            start();
        }
    }

    public void release() {
        started = false;
        prepared = false;
        synchronized (pending) {
            pending.clear();
        }
        for (BaseDanmaku danmaku : showing) {
            context.getCacheStuffer().releaseResource(danmaku);
        }
        showing.clear();
        invalidate();
    }

    public long getCurrentTime() {
        return timer.currMillisecond;
    }

    /** May be called from any thread. */
    public void addDanmaku(BaseDanmaku danmaku) {
        if (danmaku != null) {
            synchronized (pending) {
                pending.add(danmaku);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!started || context == null) {
            return;
        }
        if (!paused) {
            timer.update(SystemClock.uptimeMillis() - baseUptime);
            if (callback != null) {
                callback.updateTimer(timer);
            }
        }
        long now = timer.currMillisecond;
        float density = getResources().getDisplayMetrics().scaledDensity;
        Integer maxLines = context.getMaximumLines().get(BaseDanmaku.TYPE_SCROLL_RL);
        boolean nothingPending;
        synchronized (pending) {
            for (Iterator<BaseDanmaku> it = pending.iterator(); it.hasNext(); ) {
                BaseDanmaku danmaku = it.next();
                if (danmaku.getTime() > now) {
                    continue;
                }
                setPaint(danmaku, density);
                context.getCacheStuffer().measure(danmaku, paint, false);
                int line = freeLine(danmaku, now, maxLines == null ? Integer.MAX_VALUE : maxLines);
                if (line < 0) {
                    if (danmaku.priority == 0) {
                        it.remove();
                    }
                    continue;
                }
                danmaku.line = line;
                danmaku.setTime(now);
                context.getCacheStuffer().prepare(danmaku, false);
                showing.add(danmaku);
                it.remove();
                if (callback != null) {
                    callback.danmakuShown(danmaku);
                }
            }
            nothingPending = pending.isEmpty();
        }
        for (Iterator<BaseDanmaku> it = showing.iterator(); it.hasNext(); ) {
            BaseDanmaku danmaku = it.next();
            float left = left(danmaku, now);
            if (left + danmaku.paintWidth < 0) {
                it.remove();
                context.getCacheStuffer().releaseResource(danmaku);
                continue;
            }
            setPaint(danmaku, density);
            context.getCacheStuffer().drawDanmaku(danmaku, canvas, left, danmaku.line * danmaku.paintHeight, false, paint);
        }
        if (showing.isEmpty() && nothingPending && callback != null) {
            callback.drawingFinished();
        }
        postInvalidateOnAnimation();
    }

    private void setPaint(BaseDanmaku danmaku, float density) {
        float size = danmaku.textSize > 0 ? danmaku.textSize : 16 * density;
        paint.setTextSize(size * context.getScaleTextSize());
        paint.setColor(danmaku.textColor);
    }

    private float left(BaseDanmaku danmaku, long now) {
        float progress = (float) (now - danmaku.getTime()) / danmaku.getDuration();
        return getWidth() - progress * (getWidth() + danmaku.paintWidth);
    }

    /** The first line whose last comment has moved far enough in, or -1 when all lines are busy. */
    private int freeLine(BaseDanmaku danmaku, long now, int maxLines) {
        int lines = Math.max(1, (int) (getHeight() / Math.max(1f, danmaku.paintHeight)));
        lines = Math.min(lines, maxLines);
        for (int line = 0; line < lines; line++) {
            boolean free = true;
            for (BaseDanmaku other : showing) {
                if (other.line == line && left(other, now) + other.paintWidth > getWidth()) {
                    free = false;
                    break;
                }
            }
            if (free) {
                return line;
            }
        }
        return -1;
    }
}
