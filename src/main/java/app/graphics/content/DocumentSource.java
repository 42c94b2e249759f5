/*
 * Supplies what content parsing reads for a page: a bounds rectangle, a Matrix from getCatalog,
 * resources and an input stream.
 */
package app.graphics.content;

import com.tom_roush.pdfbox.pdmodel.PDResources;

import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import com.tom_roush.pdfbox.util.Matrix;

import java.io.IOException;
import java.io.InputStream;

public interface DocumentSource {
    PDRectangle getPageInfo();
    Matrix getCatalog();
    PDResources getResources();
    InputStream openStream() throws IOException;
}
