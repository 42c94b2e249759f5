package app.graphics.content;

import ae.m_2;

import android.graphics.Path;
import android.graphics.PointF;

import java.io.IOException;

import qd.d_2;
import qd.j_2;
import qd.k_2;

import rd.f_2;
import rd.g_2;
import rd.h_2;
import rd.i;
import rd.l_2;
import rd.n_2;
import rd.o;
import rd.p;
import rd.q;
import rd.s_2;
import rd.t_2;
import rd.u_2;
import rd.v_2;
import rd.w_2;

import td.e_2;

/**
 * Subclasses supply the path, clip, matrix, image and text primitives; this class holds only the
 * reader and registers the operator set.
 */
public abstract class ContentStreamHandler extends ContentHandlerBase {
    /**
     * Set once in the constructor and final, so a handler stays bound to one reader.
     */
    public final m_2 reader;

    public final m_2 getReader() {
        return reader;
    }

    public ContentStreamHandler(m_2 reader) {
        this.reader = reader;
        // Fresh operator instances are created for each handler, so no operator object is shared
        // between handlers.
        addOperator(new g_2());
        addOperator(new p());
        addOperator(new f_2());
        addOperator(new n_2());
        addOperator(new rd.b_2());
        addOperator(new ud.a_2());
        addOperator(new i());
        addOperator(new td.a_2());
        addOperator(new j_2());
        addOperator(new d_2());
        addOperator(new td.g_2());
        addOperator(new l_2());
        addOperator(new ud.b_2());
        addOperator(new q());
        addOperator(new s_2());
        addOperator(new o());
        addOperator(new  qd.l_2());
        addOperator(new  qd.f_2());
        addOperator(new e_2());
        addOperator(new h_2());
        addOperator(new td.d_2());
        addOperator(new td.h_2());
        addOperator(new td.f_2());
        addOperator(new k_2());
        addOperator(new qd.e_2());
        addOperator(new t_2());
        addOperator(new u_2());
        addOperator(new td.i());
        addOperator( new rd.m_2());
        addOperator(new td.c_2());
        addOperator(new td.b_2());
        addOperator(new rd.a_2());
        addOperator(new qd.m_2());
        addOperator(new qd.g_2());
        addOperator(new td.l_2());
        addOperator(new rd.e_2());
        addOperator(new w_2());
        addOperator(new qd.h_2());
        addOperator(new qd.b_2());
        addOperator(new qd.i());
        addOperator(new qd.c_2());
        addOperator(new v_2());
        addOperator(new ud.e_2());
        addOperator(new ud.f_2());
        addOperator(new ud.c_2());
        addOperator(new ud.d_2());
        addOperator(new ud.g_2());
        addOperator(new ud.m_2());
        addOperator(new ud.n_2());
        addOperator(new ud.i());
        addOperator(new td.k_2());
        addOperator(new ud.j_2());
        addOperator(new ud.k_2());
        addOperator(new ud.l_2());
        addOperator(new ud.h_2());
        addOperator(new rd.k_2());
        addOperator(new td.j_2());
        addOperator(new rd.d_2());
        addOperator(new rd.c_2());
        addOperator(new rd.j_2());
        addOperator(new ud.o());
        addOperator(new ud.p());
        addOperator(new sd.a_2());
        addOperator(new sd.b_2());
        addOperator(new sd.d_2());
    }

    public abstract void strokePath() throws IOException;
    /**
     * Clipping and filling take an explicit Path.FillType, so the winding rule is chosen per call
     * rather than read from shared state.
     */
    public abstract void clipPath(Path.FillType windingRule) throws IOException;
    public abstract void fillPath(Path.FillType windingRule) throws IOException;
    public abstract void endPath() throws IOException;
    public abstract void closePath() throws IOException;
    public abstract void lineTo(float x, float y) throws IOException;
    public abstract void  moveTo(float x, float y) throws IOException;
    public abstract void setFillType( Path.FillType windingRule) throws IOException;
    /**
     * The six values a through f are passed unchanged to the subclass as one matrix.
     */
    public abstract void  setMatrix(float a, float b, float c, float d, float e, float f) throws IOException;
    /**
     * The curve is given as four separate points rather than starting from getCurrentPoint.
     */
    public abstract void  curveTo(PointF p0, PointF p1, PointF p2, PointF p3) throws IOException;
    public abstract PointF getCurrentPoint()throws IOException;
    public abstract void  drawImage(oe.d_2 pdimage)throws IOException;
    public abstract void drawText( vd.i fontMetrix)throws IOException;
}
