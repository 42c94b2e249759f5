// Stands in for GSYVideoPlayer's Exo2PlayerManager (tv.danmaku.ijk.media.exo2, not served): the
// player manager that plays through IjkExo2MediaPlayer (media3).
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import androidx.media3.common.util.UnstableApi;

import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import tv.danmaku.ijk.media.player.IMediaPlayer;

@UnstableApi
public class Exo2PlayerManager implements IPlayerManager {

    protected IjkExo2MediaPlayer mediaPlayer;
    private Surface surface;

    /** The player to use; a subclass may return its own IjkExo2MediaPlayer. */
    protected IjkExo2MediaPlayer createPlayer(Context context) {
        return new IjkExo2MediaPlayer(context);
    }

    @Override
    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public void initVideoPlayer(Context context, GSYModel model) {
        mediaPlayer = createPlayer(context);
        mediaPlayer.setLooping(model.isLooping());
        mediaPlayer.setOverrideExtension(model.getOverrideExtension());
        mediaPlayer.setCache(model.isCache());
        mediaPlayer.setCacheDir(model.getCachePath());
        if (model.getSpeed() != 1f && model.getSpeed() > 0) {
            mediaPlayer.setSpeed(model.getSpeed(), 1f);
        }
        mediaPlayer.setDataSource(context, Uri.parse(model.getUrl()), model.getMapHeadData());
    }

    @Override
    public void showDisplay(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        if (mediaPlayer != null) {
            mediaPlayer.setSpeed(speed, 1f);
        }
    }

    @Override
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        setSpeed(speed, soundTouch);
    }

    @Override
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(time);
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    @Override
    public int getBufferedPercentage() {
        return mediaPlayer == null ? 0 : mediaPlayer.getBufferedPercentage();
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }
        surface = null;
    }
}
