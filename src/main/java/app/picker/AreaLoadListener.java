package app.picker;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 监听
 */
public interface AreaLoadListener {
    /**
     * 告诉用户加载省市区列表了
     * 接收一个ProvinceCallback用来回应读取结果
     */
    @MainThread
    void load(@NonNull ProvinceCallback loadCallback, @NonNull ProvinceSource source);
}
