package app.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

/** Interface for loading images. */
public interface ImageLoader {
    /**
     * uri is typed Object, so implementations must accept whatever source type callers pass, not
     * only strings.
     */
    File getCacheFile(@NonNull Context context, @NonNull Object uri);

    /**
     *
     * @param pos the adapter position of item
     * @param url the url of the image
     * @param popupView the viewer which this item belongs to
     * @param photoView the photo view of this item
     * @param progress the progress bar view
     * @return the view of the item
     */
    View createView(int pos, @NonNull Object url, @NonNull ImageViewerPopupView popupView, @NonNull PhotoView photoView, @NonNull ProgressBar progress);


    /**
     * progress is nullable, unlike the other arguments, so implementations must cope with a
     * missing progress view.
     */
    void loadImage(@NonNull Object uri, @NonNull PhotoView imageView, @Nullable ImageView progress);

}
