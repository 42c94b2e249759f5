package callback;

import com.valrelia.xtjonline.widget.richtext.ImageHolder;

/**
 * Told of each image of a rich text as it loads; onImageSuccess may set the holder's width and
 * height, which the image is then drawn at.
 */
public interface HtmlSegmentParser {
    void onImageStart(ImageHolder holder);

    void onImageProgress(ImageHolder holder, int progress, int max);

    void onImageSuccess(ImageHolder holder, int width, int height, ImageHolder.ImageLoadInfo info);

    void onImageError(ImageHolder holder, Exception error);

    void onImageEnd(ImageHolder holder);
}
