package pdf.content;

import ae.e_2;
import ae.r;

import be.n_2;

import vd.o;

/**
 * Adds no behaviour and only forwards three of the parent's constructors.
 */
public class PdfMarkedElementImpl extends PdfMarkedElement {

    public PdfMarkedElementImpl(e_2 el) {
        super(el);
    }

    public PdfMarkedElementImpl(o d, r resourceCache) {
        super(d, resourceCache);
    }

    public PdfMarkedElementImpl(n_2 el) {
        super(el);
    }
}
