/*
 * Loading callback with two signals: onLoadStart, then onProvincesReady with a non-null AreaItem
 * list.
 */
package app.picker;

import androidx.annotation.NonNull;

import com.valrelia.xtjonline.widget.searchpicker.AreaItem;

import java.util.List;

/**
 * 加载状态回调
 */
public interface AreaPickerCallback {
    void onLoadStart();

    void onProvincesReady(@NonNull List<AreaItem> provinces);
}
