package tab;

import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * Mutable holder for a tab's icon, title, icon-text padding and placement gravity.
 */
public class TabItem {

    /**
     * The icon.
     */
    public Drawable icon;

    /**
     * The Padding between Drawable and Text.
     */
    public int padding;

    /**
     * The gravity of the item
     */
    public int gravity;

    /**
     * The title.
     */
    public String title;

    public TabItem(Drawable icon, String title) {
        this.padding = 0;
        // Defaults are right gravity and zero padding until the setters change them.
        this.gravity = Gravity.RIGHT;
        this.icon = icon;
        this.title = title;
    }

    public Drawable getIcon() {
        return icon;
    }

    /**
     * Returns the icon only when the item's gravity matches, otherwise {@code null}.
     */
    public Drawable getIconForGravity(int gravity) {
        // Uses exact int equality, so combined flags such as RIGHT|CENTER_VERTICAL do not match
        // RIGHT.
        if (this.getGravity() == gravity) {
            return icon;
        }
        return null;
    }

    public int getPadding() {
        return padding;
    }

    public int getGravity() {
        return gravity;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Set the icon.
     *
     * @param icon The icon to render.
     */
    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    /**
     * Set the padding between Drawable and Text.
     *
     * @param padding The padding
     */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    /**
     * Set the gravity where this item will be rendered.
     *
     * @param gravity The gravity
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Set the title.
     *
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
