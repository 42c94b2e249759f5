package app.popup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnPageChangeListener {
    /**
     * popupView is annotated non-null; position is passed through unchecked.
     */
    void onPageChanged( @NonNull ImageViewerPopupView popupView, int position);
}
