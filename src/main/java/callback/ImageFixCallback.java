package callback;

import com.valrelia.xtjonline.widget.richtext.ImageHolder;

/**
 * Follows each image of a rich text from its start to its final size; onSizeReady may change the
 * size the image is drawn at through the SizeHolder.
 */
public interface ImageFixCallback {
    void onInit(ImageHolder holder);

    void onLoading(ImageHolder holder);

    void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder);

    void onImageReady(ImageHolder holder, int width, int height);

    void onFailure(ImageHolder holder, Exception e);
}
