package pdf.content;

import ae.e_2;
import ae.p;
import ae.r;

import be.m_2;
import be.n_2;

import com.tom_roush.harmony.awt.geom.AffineTransform;
import com.tom_roush.pdfbox.pdmodel.documentinterchange.markedcontent.b_2;

import java.io.IOException;
import java.io.InputStream;

import ke.d_2;

import app.graphics.content.a_2;

import vd.f_2;
import vd.i;
import vd.o;

/**
 * Every getter and setter reads or writes keys on the dictionary from s(). Only the group wrapper
 * is cached here.
 */
public class PdfMarkedElement extends d_2 implements a_2 {

    public final r resourceCache;
    public PdfGraphicsState group;

    public PdfMarkedElement(e_2 el)
    {
        super(el, i.Ea);
        resourceCache = null;
    }

    public PdfMarkedElement(o d)
    {
        super(d, i.Ea);
        resourceCache = null;
    }

    /**
     * Only this constructor keeps a resource cache. The others leave it null, and getResources
     * passes it on.
     */
    public PdfMarkedElement(o d, r resourceCache)
    {
        super(d, i.Ea);
        this.resourceCache = resourceCache;
    }

    public PdfMarkedElement(n_2 el)
    {
        super(el, i.Ea);
        resourceCache = null;
    }

    @Override
    public cf.f_2 a()
    {
        return cf.f_2.e(s().H0(i.hc));
    }

    public void setCoordinates(m_2 bbox)
    {
        if (bbox == null) {
            s().H1(i.X);
        } else {
            s().a2(i.X, bbox.d());
        }
    }

    @Override
    public m_2 c()
    {
        vd.a_2 a = (vd.a_2) s().H0(i.X);
        return (a != null) ? new m_2(a) : null;
    }

    @Override
    public InputStream d() throws IOException
    {
        return s().l2();
    }

    @Override
    public p getResources()
    {
        // A dictionary is wrapped with the cache. A key that is present but not a dictionary gives
        // empty resources. An absent key gives null.
        vd.d_2 dict = s().n0(i.le);
        if (dict != null) {
            return new p(dict, resourceCache);
        } else if(s().d0(i.le)) {
            return new p();
        }
        else {
            return null;
        }
    }

    public void setIndex(int index) {
        this.s().W1(i.Fa, index);
    }

    public void setMatrix(AffineTransform transform) {
        vd.a_2 array = new vd.a_2();
        // The six transform values are stored in order as floats, so double precision is dropped.
        double[] values = new double[6];
        transform.h(values);
        for (int i = 0; i < values.length; i++) {
            double v = values[i];
            array.c0(new f_2((float) v));
        }

        this.s().a2(i.hc, array);
    }

    public void setMarkedContent(b_2 markedContent) {
        this.s().Z1(i.Nc, markedContent);
    }

    public void setResources(p resources) {
        this.s().Z1(i.le, resources);
    }

    public n_2 getGraphicsState()
    {
        return new n_2(s());
    }

    public int getStructParent() {
        // Reads the key written by setIndex and gives 1 when the key is absent.
        return this.s().i1(i.Fa, 1);
    }

    public PdfGraphicsState getGroup() {
        // Built once, then reused. While the key is absent this stays null and is looked up again
        // on each call.
        if (group == null) {
            vd.d_2 dict = (vd.d_2) s().H0(i.Na);
            if (dict != null) {
                group = new PdfGraphicsState(dict);
            }
        }
        return group;
    }

    public b_2 getMarkedContent() {
        vd.b_2 value = this.s().H0(i.Nc);
        if (value instanceof vd.d_2) {
            return b_2.a((vd.d_2) value);
        }
        return null;
    }

    public int getFlags() {
        return this.s().h1(i.df);
    }

    public void setFlags(int flags) {
        this.s().W1(i.df, flags);
    }
}
