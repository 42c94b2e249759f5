package tab;

import android.graphics.drawable.Drawable;

/**
 * Interface of an object giving Tab data.
 */

public interface TabProvider {

    /**
     * Get the Tab's icon for a specified gravity.
     * 获取Tab指定重力下的图标。
     *
     * @param gravity The gravity for which we want the icon.
     * @return The icon for that gravity.
     */
    Drawable getIcon(int gravity);

    /**
     * Get the title of the Tab.
     *
     * @return The title.
     */
    String getTitle();
}
