/*
 * Form XObject wrapper whose accessors read and write its stream dictionary through getCOSObject.
 * Resources from getResources share the resourceCache given at construction, which is null for
 * every constructor except the one taking a cache. getGroup wraps the Group dictionary in a
 * PdfGraphicsState once and caches it, while the other getters build a new object on each call.
 */
package pdf.content;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.ResourceCache;

import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.common.PDStream;

import com.tom_roush.harmony.awt.geom.AffineTransform;
import com.tom_roush.pdfbox.pdmodel.documentinterchange.markedcontent.PDPropertyList;

import java.io.IOException;
import java.io.InputStream;

import com.tom_roush.pdfbox.pdmodel.graphics.PDXObject;

import com.tom_roush.pdfbox.contentstream.PDContentStream;

import com.tom_roush.pdfbox.cos.COSFloat;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSStream;
import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.util.Matrix;

/**
 * Every getter and setter reads or writes keys on the dictionary from getCOSObject(). Only the group wrapper
 * is cached here.
 */
public class PdfMarkedElement extends PDXObject implements PDContentStream {

    public final ResourceCache resourceCache;
    public PdfGraphicsState group;

    public PdfMarkedElement(PDDocument el)
    {
        super(el, COSName.FORM);
        resourceCache = null;
    }

    public PdfMarkedElement(COSStream d)
    {
        super(d, COSName.FORM);
        resourceCache = null;
    }

    public PdfMarkedElement(COSStream d, ResourceCache resourceCache)
    {
        super(d, COSName.FORM);
        this.resourceCache = resourceCache;
    }

    public PdfMarkedElement(PDStream el)
    {
        super(el, COSName.FORM);
        resourceCache = null;
    }

    @Override
    public Matrix getMatrix()
    {
        // No default is applied here; the raw MATRIX entry, possibly null, goes straight to
        // Matrix.createMatrix.
        return Matrix.createMatrix(getCOSObject().getDictionaryObject(COSName.MATRIX));
    }

    public void setCoordinates(PDRectangle bbox)
    {
        // Null removes BBOX entirely, so getBBox then returns null.
        if (bbox == null) {
            getCOSObject().removeItem(COSName.BBOX);
        } else {
            getCOSObject().setItem(COSName.BBOX, bbox.getCOSArray());
        }
    }

    @Override
    public PDRectangle getBBox()
    {
        // The cast assumes BBOX is an array; a value of any other type throws ClassCastException.
        COSArray a = (COSArray) getCOSObject().getDictionaryObject(COSName.BBOX);
        return (a != null) ? new PDRectangle(a) : null;
    }

    @Override
    public InputStream getContents() throws IOException
    {
        return getCOSObject().createInputStream();
    }

    @Override
    public PDResources getResources()
    {
        // A RESOURCES dictionary is wrapped with the shared cache, a RESOURCES key of another type
        // gives empty resources, and no key at all gives null.
        COSDictionary dict = getCOSObject().getCOSDictionary(COSName.RESOURCES);
        if (dict != null) {
            return new PDResources(dict, resourceCache);
        } else if(getCOSObject().containsKey(COSName.RESOURCES)) {
            return new PDResources();
        }
        else {
            return null;
        }
    }

    public void setIndex(int index) {
        this.getCOSObject().setInt(COSName.FORMTYPE, index);
    }

    public void setMatrix(AffineTransform transform) {
        COSArray array = new COSArray();
        // getMatrix fills six values in the order m00, m10, m01, m11, m02, m12, and each is
        // narrowed from double to float when written.
        double[] values = new double[6];
        transform.getMatrix(values);
        for (int i = 0; i < values.length; i++) {
            double v = values[i];
            array.add(new COSFloat((float) v));
        }

        this.getCOSObject().setItem(COSName.MATRIX, array);
    }

    public void setMarkedContent(PDPropertyList markedContent) {
        this.getCOSObject().setItem(COSName.OC, markedContent);
    }

    public void setResources(PDResources resources) {
        this.getCOSObject().setItem(COSName.RESOURCES, resources);
    }

    public PDStream getGraphicsState()
    {
        // Wraps this element's own COSStream, so writes through the result change this element's
        // dictionary and data.
        return new PDStream(getCOSObject());
    }

    public int getStructParent() {
        // Reads FORMTYPE and returns 1 when it is absent; setIndex writes the same key.
        return this.getCOSObject().getInt(COSName.FORMTYPE, 1);
    }

    public PdfGraphicsState getGroup() {
        if (group == null) {
            // The cast assumes GROUP is a dictionary; with no GROUP, null is returned and the
            // lookup repeats on the next call.
            COSDictionary dict = (COSDictionary) getCOSObject().getDictionaryObject(COSName.GROUP);
            if (dict != null) {
                group = new PdfGraphicsState(dict);
            }
        }
        return group;
    }

    public PDPropertyList getMarkedContent() {
        // Only a dictionary value yields a property list; an absent value or any other type
        // returns null.
        COSBase value = this.getCOSObject().getDictionaryObject(COSName.OC);
        if (value instanceof COSDictionary) {
            return PDPropertyList.create((COSDictionary) value);
        }
        return null;
    }

    public int getFlags() {
        // Uses getInt without a default, which returns -1 when STRUCT_PARENTS is absent.
        return this.getCOSObject().getInt(COSName.STRUCT_PARENTS);
    }

    public void setFlags(int flags) {
        this.getCOSObject().setInt(COSName.STRUCT_PARENTS, flags);
    }
}
