/*
 * Binder interface for choosing an image from media metadata: a full image from ImageHints, a
 * thumbnail from an int image type, and a wrapped object.
 */
package cast.media.requests;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

import wrapping.ObjectWrapper;

public interface ImagePicker extends IInterface {
    /**
     * Both image methods may return null, so callers must handle a missing image.
     */
    @Nullable
    WebImage getFullImage(MediaMetadata mediaMetadata, ImageHints imageHints) throws RemoteException;

    @Nullable
    WebImage getThumbnailImage(MediaMetadata mediaMetadata, int imageType) throws RemoteException;

    ObjectWrapper getWrappedImage() throws RemoteException;
}
