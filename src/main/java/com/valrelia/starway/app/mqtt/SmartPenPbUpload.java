/*
 * Plain data holders shaped like SmartPenPb's block, header and point types, with no parsing code.
 * Here the lists start as null rather than empty, the header has no color field, and a block's
 * color defaults to DEFAULT_COLOR.
 */
package com.valrelia.starway.app.mqtt;

import java.io.Serializable;
import java.util.List;

public class SmartPenPbUpload implements Serializable {

    public static final String DEFAULT_COLOR = "#000000";

    public static class SinglePageHandwritingData implements Serializable {
        public List<HandwritingHeaderPoint> boby;
        public String color = DEFAULT_COLOR;
    }

    public static class HandwritingHeaderPoint implements Serializable {
        public List<HandwritingPoint> points;
        public long ts;
    }

    public static class HandwritingPoint implements Serializable {

        public float x;
        public float y;
        public int t;
        public float p;

    }
}
