/*
 * Lets external signing code read the bytes to sign from a COSWriter and write the signature back
 * into it. close releases that writer.
 */
package pdf.signature;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import com.tom_roush.pdfbox.pdfwriter.COSWriter;
import com.tom_roush.pdfbox.pdmodel.interactive.digitalsignature.ExternalSigningSupport;

/**
 * Adapts the delegate to ExternalSigningSupport, passing content reads and signature writes through.
 */
public class WrappedStream implements ExternalSigningSupport, Closeable {
    public COSWriter delegate;

    public WrappedStream(COSWriter delegate) {
        this.delegate = delegate;
    }

    @Override
    public InputStream getContent() throws IOException {
        return delegate.getDataToSign();
    }

    @Override
    public void setSignature(byte[] bytes) throws IOException {
        delegate.writeExternalSignature(bytes);
    }

    @Override
    public void close() throws IOException {
        if (delegate != null) {
            try {
                delegate.close();
            } finally {
                // Cleared even when closing throws, so a second close does nothing. A later
                // getContent or setSignature call meets a null delegate.
                delegate = null;
            }
        }
    }
}
