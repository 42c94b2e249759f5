/*
 * Immutable sample from a pen: page id, x and y, pressure, point type, offline flag, vendor and an
 * optional PaperCode. The constructor substitutes UNKNOWN for a null type or vendor, while
 * paperCode stays as passed and may be null.
 */
package app.obsator;

import com.valrelia.starway.app.device.runtime.model.PenVendor;
import com.valrelia.starway.app.device.runtime.model.PointType;

/**
 * 笔点数据。
 */
public final class PenPoint {

    public final long pageId;
    public final float x;
    public final float y;
    public final float pressure;
    public final PointType type;
    public final boolean offline;
    public final PenVendor vendor;
    public final PaperCode paperCode;

    public PenPoint(
            long pageId,
            float x,
            float y,
            float pressure,
            PointType type,
            boolean offline,
            PenVendor vendor,
            PaperCode paperCode
    ) {
        // pageId and paperCode are stored independently, and nothing here checks that they
        // describe the same page.
        this.pageId = pageId;
        this.x = x;
        this.y = y;
        this.pressure = pressure;
        // Defaulting here means getType and getVendor never return null.
        this.type = type == null ? PointType.UNKNOWN : type;
        this.offline = offline;
        this.vendor = vendor == null ? PenVendor.UNKNOWN : vendor;
        this.paperCode = paperCode;
    }

    /**
     * 点所在页的页码。
     */
    public long getPageId() {
        return pageId;
    }

    /**
     * X 坐标。
     */
    public float getX() {
        return x;
    }

    /**
     * Y 坐标。
     */
    public float getY() {
        return y;
    }

    /**
     * 压感值。
     */
    public float getPressure() {
        return pressure;
    }

    /**
     * 点类型，为空时是 UNKNOWN。
     */
    public PointType getType() {
        return type;
    }

    /**
     * 是否为离线点。
     */
    public boolean isOffline() {
        return offline;
    }

    /**
     * 厂商标识，为空时是 UNKNOWN。
     */
    public PenVendor getVendor() {
        return vendor;
    }

    /**
     * 纸码对象，可能为 null。
     */
    public PaperCode getPaperCode() {
        return paperCode;
    }
}
