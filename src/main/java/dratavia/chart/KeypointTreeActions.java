/*
 * Static hooks that connect the keypoint tree to a listener from the tree adapter.
 */
package dratavia.chart;

import androidx.annotation.NonNull;

import com.telrarix.module_bean.written.DrataViaKeypointAnalysis;
import com.valrelia.xtjonline.ui.activity.smartpen.dratavia.DrataViaKeypointTreeAdapter;

public final class KeypointTreeActions {

    public static void prepare(DrataViaKeypointTreeAdapter.KeypointListener listener) {
    }

    public static void expandPath(DrataViaKeypointTreeAdapter.KeypointListener listener,
                                  @NonNull String path,
                                  @NonNull DrataViaKeypointAnalysis item) {
        // Only the path string reaches the listener, and the listener must be non-null because it
        // is called directly.
        listener.onPathSelected(path);
    }
}
