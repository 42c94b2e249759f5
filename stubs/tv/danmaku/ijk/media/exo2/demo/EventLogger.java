// Stands in for GSYVideoPlayer's exo2 EventLogger (tv.danmaku.ijk.media.exo2.demo, not served):
// logs the player's state changes and errors.
package tv.danmaku.ijk.media.exo2.demo;

import android.util.Log;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;

public class EventLogger implements Player.Listener {

    private static final String TAG = "EventLogger";

    /**
     * This stub drops the track selector, while the library's logger keeps it.
     */
    public EventLogger(MappingTrackSelector trackSelector) {
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        Log.d(TAG, "state [" + state + "]");
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Log.d(TAG, "isPlaying [" + isPlaying + "]");
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Log.e(TAG, "playerFailed", error);
    }
}
