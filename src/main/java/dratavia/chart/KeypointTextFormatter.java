/*
 * Turns one keypoint analysis item into display text: its keypoint list joined with hyphens
 * (["a","b"] gives "a-b") when non-empty, else its title, else an empty string, so the result is
 * never null.
 */
package dratavia.chart;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrarix.module_bean.written.DrataViaKeypointAnalysis;

import java.util.List;

public final class KeypointTextFormatter {

    @NonNull
    public static String formatKeypoints(@Nullable DrataViaKeypointAnalysis item) {
        if (item == null) {
            return "";
        }
        List<String> keypoints = item.getKeypoints();
        if (keypoints != null && !keypoints.isEmpty()) {
            return TextUtils.join("-", keypoints);
        }
        if (item.getKeypoints_title() != null) {
            return item.getKeypoints_title();
        }
        return "";
    }
}
