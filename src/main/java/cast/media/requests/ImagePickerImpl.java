/*
 * Binder-side picker that forwards both image requests unchanged to an ImagePickerProvider. For
 * the wrapped-image call it hands back that provider itself, wrapped by ObjectWrappers.
 */
package cast.media.requests;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

import wrapping.ObjectWrapper;
import wrapping.ObjectWrappers;

public final class ImagePickerImpl extends ImagePickerStub {
    /**
     * Every call delegates here, and a null from the provider goes back to the caller as is.
     */
    public final ImagePickerProvider picker;

    public ImagePickerImpl(ImagePickerProvider provider, ImagePickerConfig config) {
        this.picker = provider;
    }

    @Override
    @Nullable
    public final WebImage getFullImage(MediaMetadata mediaMetadata, ImageHints imageHints) {
        return this.picker.pickImage(mediaMetadata, imageHints);
    }

    @Override
    @Nullable
    public final WebImage getThumbnailImage(MediaMetadata mediaMetadata, int imageType) {
        return this.picker.pickImageOfType(mediaMetadata, imageType);
    }

    @Override
    public final ObjectWrapper getWrappedImage() {
        return ObjectWrappers.wrap(this.picker);
    }
}
