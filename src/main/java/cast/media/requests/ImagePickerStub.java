/*
 * Binder dispatcher for the image picker. Its c method maps incoming transaction codes to the
 * ImagePicker methods, takes arguments from data in the order the caller wrote them, and writes
 * results to reply.
 */
package cast.media.requests;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.internal.cast.j1_2;

import wrapping.ObjectWrapper;

public abstract class ImagePickerStub extends com.google.android.gms.internal.cast.k0_2 implements ImagePicker {
    public ImagePickerStub() {
        super("com.google.android.gms.cast.framework.media.IImagePicker");
    }

    @Override
    public final boolean c(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        WebImage fullImage;
        // Codes: 1 is a thumbnail from metadata and an int, 2 is the wrapped image, 3 is a fixed
        // int, and 4 is a full image from metadata and hints. Any other code returns false, so the
        // transaction is reported as unhandled.
        if (code != 1) {
            if (code == 2) {
                ObjectWrapper wrappedImage = getWrappedImage();
                reply.writeNoException();
                j1_2.e(reply, wrappedImage);
                return true;
            } else if (code != 3) {
                if (code != 4) {
                    return false;
                }
                MediaMetadata mediaMetadata = (MediaMetadata) j1_2.a(data, MediaMetadata.CREATOR);
                ImageHints imageHints = (ImageHints) j1_2.a(data, ImageHints.CREATOR);
                j1_2.b(data);
                fullImage = getFullImage(mediaMetadata, imageHints);
            } else {
                reply.writeNoException();
                reply.writeInt(12451000);
                return true;
            }
        } else {
            MediaMetadata mediaMetadata = (MediaMetadata) j1_2.a(data, MediaMetadata.CREATOR);
            int readInt = data.readInt();
            j1_2.b(data);
            fullImage = getThumbnailImage(mediaMetadata, readInt);
        }
        // Codes 1 and 4 share this tail: the no-exception marker first, then the WebImage, which
        // may be null.
        reply.writeNoException();
        j1_2.d(reply, fullImage);
        return true;
    }
}
