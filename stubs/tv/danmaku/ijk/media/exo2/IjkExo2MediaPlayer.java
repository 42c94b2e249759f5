// Stands in for GSYVideoPlayer's exo2 IjkExo2MediaPlayer (tv.danmaku.ijk.media.exo2, not served):
// the IMediaPlayer of GSYVideoPlayer played through media3's ExoPlayer.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.demo.EventLogger;
import tv.danmaku.ijk.media.player.AbstractMediaPlayer;

@UnstableApi
public class IjkExo2MediaPlayer extends AbstractMediaPlayer implements Player.Listener, AnalyticsListener {

    protected Context mAppContext;
    protected ExoPlayer mInternalPlayer;
    protected EventLogger mEventLogger;
    protected DefaultRenderersFactory mRendererFactory;
    protected MediaSource mMediaSource;
    protected MappingTrackSelector mTrackSelector;
    protected LoadControl mLoadControl;
    protected String mDataSource;
    protected Surface mSurface;
    protected Map<String, String> mHeaders = new HashMap<>();
    protected PlaybackParameters mSpeedPlaybackParameters;
    protected int mVideoWidth;
    protected int mVideoHeight;
    protected boolean isLooping;
    protected boolean isPreparing = true;
    protected boolean isBuffering;
    protected boolean isSeeking;
    protected String mOverrideExtension;
    protected boolean mCache;
    protected File mCacheDir;

    public IjkExo2MediaPlayer(Context context) {
        mAppContext = context.getApplicationContext();
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        setSurface(sh == null ? null : sh.getSurface());
    }

    @Override
    public void setSurface(Surface surface) {
        mSurface = surface;
        if (mInternalPlayer != null) {
            mInternalPlayer.setVideoSurface(surface);
        }
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        if (headers != null) {
            mHeaders.clear();
            mHeaders.putAll(headers);
        }
        setDataSource(uri.toString());
    }

    @Override
    public void setDataSource(String path) {
        mDataSource = path;
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
                .setDefaultRequestProperties(mHeaders);
        // This stub builds a plain default media source at once and only stores the cache,
        // cache-directory and override-extension settings, whereas GSYVideoPlayer's player uses
        // them when it builds its media source.
        mMediaSource = new DefaultMediaSourceFactory(new DefaultDataSource.Factory(mAppContext, http))
                .createMediaSource(MediaItem.fromUri(Uri.parse(path)));
    }

    @Override
    public String getDataSource() {
        return mDataSource;
    }

    public void setOverrideExtension(String overrideExtension) {
        mOverrideExtension = overrideExtension;
    }

    public void setCache(boolean cache) {
        mCache = cache;
    }

    public void setCacheDir(File cacheDir) {
        mCacheDir = cacheDir;
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        if (mInternalPlayer != null) {
            throw new IllegalStateException("can't prepare a prepared player");
        }
        prepareAsyncInternal();
    }

    /** Builds the ExoPlayer on the main looper and prepares the media source. */
    protected void prepareAsyncInternal() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mTrackSelector == null) {
                mTrackSelector = new DefaultTrackSelector(mAppContext);
            }
            mEventLogger = new EventLogger(mTrackSelector);
            if (mRendererFactory == null) {
                mRendererFactory = new DefaultRenderersFactory(mAppContext);
                mRendererFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
            }
            if (mLoadControl == null) {
                mLoadControl = new DefaultLoadControl();
            }
            mInternalPlayer = new ExoPlayer.Builder(mAppContext, mRendererFactory)
                    .setLooper(Looper.getMainLooper())
                    .setTrackSelector(mTrackSelector)
                    .setLoadControl(mLoadControl)
                    .build();
            mInternalPlayer.addListener(this);
            mInternalPlayer.addAnalyticsListener(this);
            mInternalPlayer.addListener(mEventLogger);
            if (mSpeedPlaybackParameters != null) {
                mInternalPlayer.setPlaybackParameters(mSpeedPlaybackParameters);
            }
            if (mSurface != null) {
                mInternalPlayer.setVideoSurface(mSurface);
            }
            mInternalPlayer.setRepeatMode(isLooping ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
            mInternalPlayer.setMediaSource(mMediaSource);
            mInternalPlayer.prepare();
            mInternalPlayer.setPlayWhenReady(false);
        });
    }

    @Override
    public void start() {
        if (mInternalPlayer != null) {
            mInternalPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void stop() {
        if (mInternalPlayer != null) {
            mInternalPlayer.release();
        }
    }

    @Override
    public void pause() {
        if (mInternalPlayer != null) {
            mInternalPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    @Override
    public int getVideoWidth() {
        return mVideoWidth;
    }

    @Override
    public int getVideoHeight() {
        return mVideoHeight;
    }

    @Override
    public boolean isPlaying() {
        if (mInternalPlayer == null) {
            return false;
        }
        int state = mInternalPlayer.getPlaybackState();
        return (state == Player.STATE_BUFFERING || state == Player.STATE_READY) && mInternalPlayer.getPlayWhenReady();
    }

    @Override
    public void seekTo(long msec) {
        if (mInternalPlayer != null) {
            isSeeking = true;
            mInternalPlayer.seekTo(msec);
        }
    }

    @Override
    public long getCurrentPosition() {
        return mInternalPlayer == null ? 0 : mInternalPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mInternalPlayer == null ? 0 : Math.max(0, mInternalPlayer.getDuration());
    }

    public int getBufferedPercentage() {
        return mInternalPlayer == null ? 0 : mInternalPlayer.getBufferedPercentage();
    }

    @Override
    public void release() {
        if (mInternalPlayer != null) {
            reset();
            mEventLogger = null;
        }
    }

    @Override
    public void reset() {
        if (mInternalPlayer != null) {
            mInternalPlayer.removeListener(this);
            mInternalPlayer.removeAnalyticsListener(this);
            if (mEventLogger != null) {
                mInternalPlayer.removeListener(mEventLogger);
            }
            mInternalPlayer.release();
            mInternalPlayer = null;
        }
        mSurface = null;
        mDataSource = null;
        mVideoWidth = 0;
        mVideoHeight = 0;
        isPreparing = true;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (mInternalPlayer != null) {
            mInternalPlayer.setVolume((leftVolume + rightVolume) / 2);
        }
    }

    @Override
    public void setLooping(boolean looping) {
        isLooping = looping;
        if (mInternalPlayer != null) {
            mInternalPlayer.setRepeatMode(looping ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
        }
    }

    @Override
    public boolean isLooping() {
        return isLooping;
    }

    public void setSpeed(float speed, float pitch) {
        mSpeedPlaybackParameters = new PlaybackParameters(speed, pitch);
        if (mInternalPlayer != null) {
            mInternalPlayer.setPlaybackParameters(mSpeedPlaybackParameters);
        }
    }

    public float getSpeed() {
        return mInternalPlayer == null ? 1f : mInternalPlayer.getPlaybackParameters().speed;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (isBuffering && (playbackState == Player.STATE_READY || playbackState == Player.STATE_ENDED)) {
            isBuffering = false;
            notifyOnInfo(MEDIA_INFO_BUFFERING_END, getBufferedPercentage());
        }
        if (isPreparing && playbackState == Player.STATE_READY) {
            isPreparing = false;
            notifyOnPrepared();
        } else if (isSeeking && playbackState == Player.STATE_READY) {
            isSeeking = false;
            notifyOnSeekComplete();
        }
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                notifyOnInfo(MEDIA_INFO_BUFFERING_START, getBufferedPercentage());
                isBuffering = true;
                break;
            case Player.STATE_READY:
                notifyOnBufferingUpdate(getBufferedPercentage());
                break;
            case Player.STATE_ENDED:
                notifyOnCompletion();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        notifyOnError(MEDIA_ERROR_UNKNOWN, error.errorCode);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        mVideoWidth = (int) (videoSize.width * videoSize.pixelWidthHeightRatio);
        mVideoHeight = videoSize.height;
        notifyOnVideoSizeChanged(mVideoWidth, mVideoHeight, 1, 1);
        if (videoSize.unappliedRotationDegrees > 0) {
            notifyOnInfo(MEDIA_INFO_VIDEO_ROTATION_CHANGED, videoSize.unappliedRotationDegrees);
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        notifyOnInfo(MEDIA_INFO_VIDEO_RENDERING_START, 0);
    }
}
