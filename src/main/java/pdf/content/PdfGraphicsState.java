package pdf.content;

import ae.p;

import java.io.IOException;

import vd.d_2;
import vd.i;

public final class PdfGraphicsState implements be.c_2 {

    public final d_2 dictionary;
    public me.b_2 colorSpace;

    public PdfGraphicsState(d_2 d) {
        this.dictionary = d;
    }

    /**
     * A new dictionary gets its type entry set up front. The other constructor keeps whatever the
     * given dictionary holds.
     */
    public PdfGraphicsState() {
        this.dictionary= new d_2();
        this.dictionary.a2(i.ve, i.Jf);
    }

    public me.b_2 getColorSpace() throws IOException {
        return loadColorSpace(null);
    }

    @Override
    public d_2 s() {
        return this.dictionary;
    }

    /**
     * Returns the color space, loading it on first use.
     *
     * @param resources the current resources.
     * @return the color space.
     * @throws java.io.IOException if something went wrong.
     */
    public me.b_2 loadColorSpace(p resources) throws IOException {
        // Resolved only once, so later calls return the cached value whatever resources they pass.
        // It stays null while the key is absent.
        if (this.colorSpace == null && this.s().d0(i.H8)) {
            this.colorSpace = me.b_2.c(this.s().H0(i.H8), resources);
        }
        return this.colorSpace;
    }

    public boolean isStrokeAdjustment() {
        return this.s().k0(i.Xa, false);
    }

    public boolean isBlackPointCompensation() {
        return this.s().k0(i.zb, false);
    }
}
