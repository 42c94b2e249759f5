package pdf.signature;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Adapts the delegate to SigningSupport, passing content reads and signature writes through.
 */
public class WrappedStream implements SigningSupport, Closeable {
    public zd.b_2 delegate;

    public WrappedStream(zd.b_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public InputStream getContent() throws IOException {
        return delegate.z();
    }

    @Override
    public void setSignature(byte[] bytes) throws IOException {
        delegate.W(bytes);
    }

    @Override
    public void close() throws IOException {
        if (delegate != null) {
            try {
                delegate.close();
            } finally {
                // Nulling in finally makes a second close() do nothing, even if the first one
                // threw. Later getContent or setSignature calls then throw NullPointerException.
                delegate = null;
            }
        }
    }
}
