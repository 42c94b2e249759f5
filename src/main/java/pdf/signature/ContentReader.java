/*
 * Contract for turning an input stream into a byte array.
 */
package pdf.signature;

import java.io.IOException;
import java.io.InputStream;

public interface ContentReader {
    byte[] read(InputStream in) throws IOException;
}
