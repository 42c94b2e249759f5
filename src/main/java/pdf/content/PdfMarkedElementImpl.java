/*
 * Concrete subclass with no behavior of its own. It offers three of the parent's four constructors
 * and leaves out the one that takes only a COSStream.
 */
package pdf.content;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.ResourceCache;

import com.tom_roush.pdfbox.pdmodel.common.PDStream;

import com.tom_roush.pdfbox.cos.COSStream;

public class PdfMarkedElementImpl extends PdfMarkedElement {

    public PdfMarkedElementImpl(PDDocument el) {
        super(el);
    }

    public PdfMarkedElementImpl(COSStream d, ResourceCache resourceCache) {
        super(d, resourceCache);
    }

    public PdfMarkedElementImpl(PDStream el) {
        super(el);
    }
}
