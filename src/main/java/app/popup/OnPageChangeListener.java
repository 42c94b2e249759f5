package app.popup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnPageChangeListener {
    /**
     * photoView is annotated non-null; i is passed through unchecked.
     */
    void onPageChanged( @NonNull ImageViewerPopupView photoView, int i);
}
