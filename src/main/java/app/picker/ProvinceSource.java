/*
 * Parses a raw data string into a non-null AreaItem list; annotated @WorkerThread, so callers run
 * it off the main thread.
 */
package app.picker;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.valrelia.xtjonline.widget.searchpicker.AreaItem;

import java.util.List;

/**
 * 数据读取
 */
public interface ProvinceSource {
    @WorkerThread
    @NonNull
    List<AreaItem> fetchProvinces(@NonNull String data);
}
