/*
 * Delivers a non-null list of AreaItem provinces back; annotated to be invoked on the main thread.
 */
package app.picker;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.valrelia.xtjonline.widget.searchpicker.AreaItem;

import java.util.List;

/**
 * 数据回调
 */
public interface ProvinceCallback {
    @MainThread
    void onProvincesLoaded(@NonNull List<AreaItem> provinces);
}
