package pdf.content;

import com.tom_roush.pdfbox.pdmodel.PDResources;

import java.io.IOException;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDColorSpace;

public final class PdfGraphicsState implements COSObjectable {

    public final COSDictionary dictionary;
    public PDColorSpace colorSpace;

    public PdfGraphicsState(COSDictionary d) {
        this.dictionary = d;
    }

    public PdfGraphicsState() {
        this.dictionary= new COSDictionary();
        this.dictionary.setItem(COSName.S, COSName.TRANSPARENCY);
    }

    public PDColorSpace getColorSpace() throws IOException {
        return loadColorSpace(null);
    }

    @Override
    public COSDictionary getCOSObject() {
        return this.dictionary;
    }

    /**
     * Returns the color space, loading it on first use.
     *
     * @param resources the current resources.
     * @return the color space.
     * @throws java.io.IOException if something went wrong.
     */
    public PDColorSpace loadColorSpace(PDResources resources) throws IOException {
        // The cache fills only when CS exists; without CS the result stays null and the key is
        // checked again on every call.
        if (this.colorSpace == null && this.getCOSObject().containsKey(COSName.CS)) {
            this.colorSpace = PDColorSpace.create(this.getCOSObject().getDictionaryObject(COSName.CS), resources);
        }
        return this.colorSpace;
    }

    public boolean isStrokeAdjustment() {
        return this.getCOSObject().getBoolean(COSName.I, false);
    }

    public boolean isBlackPointCompensation() {
        return this.getCOSObject().getBoolean(COSName.K, false);
    }
}
