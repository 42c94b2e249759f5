/*
 * Parses a PDF into a COSDocument from a file, an input stream or the content of an
 * ExternalSigningSupport. Every path ends in loadSource, which keeps both the read source and the
 * parsed document. close releases the document first and then the source in a finally block, so
 * the source is closed even when closing the document throws. The offset and page count fields are
 * plain holders that the loading methods never set.
 */
package pdf.signature;

import com.tom_roush.pdfbox.io.RandomAccessBuffer;
import com.tom_roush.pdfbox.io.RandomAccessBufferedFileInputStream;
import com.tom_roush.pdfbox.io.RandomAccessRead;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import com.tom_roush.pdfbox.cos.COSDocument;
import com.tom_roush.pdfbox.pdfparser.PDFParser;
import com.tom_roush.pdfbox.pdmodel.interactive.digitalsignature.ExternalSigningSupport;

public class PdfLoader implements Closeable {
    public RandomAccessRead source = null;
    public COSDocument document = null;
    public int offset = 0;
    public static final int DEFAULT_SIZE = 9472;
    public int pageCount;

    public int getOffset() {
        return this.offset;
    }

    public void close() throws IOException {
        try {
            if (document != null) {
                document.close();
            }
        } finally {
            if (source != null) {
                source.close();
            }
        }
    }

    public int getPageCount() {
        return pageCount;
    }

    public COSDocument getDocument() {
        return document;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPageCount(int count) {
        // Zero or negative counts are ignored, and the previous value stays.
        if (count > 0) {
            pageCount = count;
        }
    }

    public PdfLoader() {
    }

    /**
     * 从给定的 File 加载并解析内容
     *
     * @param file 文件对象
     * @throws IOException 读取异常
     */
    public void loadFile(File file) throws IOException {
        RandomAccessRead source = new RandomAccessBufferedFileInputStream(file);
        loadSource(source);
    }

    /**
     * 从给定的 InputStream 加载并解析内容
     *
     * @param inputStream 输入流
     * @throws IOException 读取异常
     */
    public void loadStream(InputStream inputStream) throws IOException {
        // The stream is copied into an in-memory buffer before parsing.
        loadSource(new RandomAccessBuffer(inputStream));
    }

    public void loadFromSource(ExternalSigningSupport src) throws IOException {
        // Parses the bytes that the signing support offers as the content to sign.
        loadStream(src.getContent());
    }

    public final void loadSource(RandomAccessRead source) throws IOException {
        // Stored before parsing so that close can release the source even when parse throws.
        this.source = source;
        PDFParser parser = new PDFParser(this.source);
        parser.parse();
        document = parser.getDocument();
    }
}
