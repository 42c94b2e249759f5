/*
 * Hand-written protobuf decoder for handwriting data. A batch holds pages, each page holds blocks,
 * each block holds HandwritingHeaderPoint entries with a timestamp, a color and points, and each
 * point holds coordinates, a time and a pressure. Each parser loops over tags from
 * CodedInputStream and matches field number and wire type. It reads a nested message by pushing a
 * byte limit taken from the length prefix, calling the child parser until readTag returns 0 at
 * that limit, then popping the limit. Unknown or unexpected fields are skipped. The two byte-array
 * entry points return null for null or empty input and throw on data that begins like JSON or XML.
 */
package com.valrelia.starway.app.mqtt;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SmartPenPb implements Serializable {

    public static final String TAG = "SmartPenPb";
    /**
     * Wire type codes, which protobuf stores in the low three bits of every tag.
     */
    public static final int WIRE_VARINT = 0;
    public static final int WIRE_LENGTH_DELIMITED = 2;
    public static final int WIRE_FIXED32 = 5;

    public static class BatchPageHandwritingData implements Serializable {

        public List<SinglePageWithPageNumHandwritingData> pages = new ArrayList<>();

        /**
         * Each field 1 with a length-delimited wire type is one page, appended in wire order.
         * Input without any field 1 yields an empty batch, not null. Malformed input throws
         * IOException from CodedInputStream.
         */
        public static BatchPageHandwritingData parseFrom(byte[] data) throws IOException {
            if (data == null || data.length == 0) {
                return null;
            }
            validateNotTextFormat(data);
            CodedInputStream input = CodedInputStream.newInstance(data);
            BatchPageHandwritingData batch = new BatchPageHandwritingData();

            while (true) {
                int tag = input.readTag();
                // readTag returns 0 at the end of the input, or at the current pushed limit, and
                // that ends the loop.
                if (tag == 0) {
                    break;
                }

                if (getFieldNumber(tag) == 1 && isLengthDelimitedTag(tag)) {
                    // For a 12-byte page, the length prefix reads 12 and the limit ends 12 bytes
                    // ahead. parsePage's readTag then returns 0 exactly there, so it cannot read
                    // into the next field, and popLimit restores the outer limit.
                    int limit = input.pushLimit(input.readRawVarint32());
                    batch.pages.add(parsePage(input));
                    input.popLimit(limit);
                } else {
                    input.skipField(tag);
                }
            }
            return batch;
        }

        /**
         * Fields 1 and 3 accept any wire type other than length-delimited and are read as varints.
         * Field 2 may repeat, and each occurrence appends one block.
         */
        public static SinglePageWithPageNumHandwritingData parsePage(CodedInputStream input) throws IOException {
            SinglePageWithPageNumHandwritingData page = new SinglePageWithPageNumHandwritingData();

            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }

                if (getFieldNumber(tag) == 1 && !isLengthDelimitedTag(tag)) { // pageNum (int32)
                    page.pageNum = input.readInt32();
                } else if (getFieldNumber(tag) == 2 && isLengthDelimitedTag(tag)) { // pageData (SinglePageHandwritingData)
                    int limit = input.pushLimit(input.readRawVarint32());
                    page.pageData.add(SinglePageHandwritingData.parseFrom(input));
                    input.popLimit(limit);
                } else if (getFieldNumber(tag) == 3 && !isLengthDelimitedTag(tag)) { // pageId (int64)
                    page.pageId = input.readInt64();
                } else {
                    input.skipField(tag);
                }
            }
            return page;
        }

        /**
         * pageNum and pageId stay 0 when their fields are absent. pageData keeps the order the
         * blocks arrived in.
         */
        public static class SinglePageWithPageNumHandwritingData implements Serializable {
            public int pageNum;
            public List<SinglePageHandwritingData> pageData = new ArrayList<>();
            public long pageId;
        }
    }

    public static class SinglePageHandwritingData implements Serializable {
     
    /**
     * Filled in wire order from each field 1.
     */
    public List<HandwritingHeaderPoint> boby = new ArrayList<>();
    /**
     * Keeps this default when field 2 is absent. If field 2 appears more than once, the last value
     * wins.
     */
    public String color = "#000000";

    /**
     * Reads until readTag returns 0. An embedded block therefore needs a limit pushed by its
     * caller, as parsePage does, while parseBytes hands it a stream over the whole array.
     */
    public static SinglePageHandwritingData parseFrom(CodedInputStream input) throws IOException {
        SinglePageHandwritingData page = new SinglePageHandwritingData();

        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }

            if (getFieldNumber(tag) == 1 && isLengthDelimitedTag(tag)) {
                int limit = input.pushLimit(input.readRawVarint32());
                page.boby.add(HandwritingHeaderPoint.parseFrom(input));
                input.popLimit(limit);
            } else if (getFieldNumber(tag) == 2 && isLengthDelimitedTag(tag)) {
                page.color = input.readString();
            } else {
                input.skipField(tag);
            }
        }
        return page;
    }

    /**
     * Byte-array entry point for a single block, with the same null, empty and text-format checks
     * as the batch parser.
     */
    public static SinglePageHandwritingData parseBytes(byte[] data) throws IOException {
        if (data == null || data.length == 0) {
            return null;
        }
        validateNotTextFormat(data);
        return parseFrom(CodedInputStream.newInstance(data));
    }
}


    /**
     * Unlike a block's color, color here stays null when field 3 is absent, and ts stays 0 when
     * field 1 is absent.
     */
    public static class HandwritingHeaderPoint implements Serializable {
        public List<HandwritingPoint> points = new ArrayList<>();
        public String color;
        public long ts;

        /**
         * Field 1 (ts) accepts any wire type other than length-delimited and is read as a varint.
         * Fields 2 and 3 must be length-delimited. Field 2 repeats, one point per occurrence.
         */
        public static HandwritingHeaderPoint parseFrom(CodedInputStream input) throws IOException {
            HandwritingHeaderPoint header = new HandwritingHeaderPoint();

            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }

                if (getFieldNumber(tag) == 1 && !isLengthDelimitedTag(tag)) { // ts (int64)
                    header.ts = input.readInt64();
                } else if (getFieldNumber(tag) == 2 && isLengthDelimitedTag(tag)) { // points
                    int limit = input.pushLimit(input.readRawVarint32());
                    header.points.add(HandwritingPoint.parseFrom(input));
                    input.popLimit(limit);
                } else if (getFieldNumber(tag) == 3 && isLengthDelimitedTag(tag)) { // color
                    header.color = input.readString();
                } else {
                    input.skipField(tag);
                }
            }
            return header;
        }
    }

    /**
     * Fields that are absent stay 0.
     */
    public static class HandwritingPoint implements Serializable {
        public float x;
        public float y;
        public int t;
        public float p;

        /**
         * The wire type is checked exactly here: x, y and p must be fixed32 and t must be a
         * varint. An x sent as a varint, for example, is skipped, and x stays 0.
         */
        public static HandwritingPoint parseFrom(CodedInputStream input) throws IOException {
            HandwritingPoint point = new HandwritingPoint();

            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }

                if (getFieldNumber(tag) == 1 && getWireType(tag) == WIRE_FIXED32) { // x (float)
                    point.x = input.readFloat();
                } else if (getFieldNumber(tag) == 2 && getWireType(tag) == WIRE_FIXED32) { // y (float)
                    point.y = input.readFloat();
                } else if (getFieldNumber(tag) == 3 && getWireType(tag) == WIRE_VARINT) { // t (int32)
                    point.t = input.readInt32(); 
                } else if (getFieldNumber(tag) == 4 && getWireType(tag) == WIRE_FIXED32) { // p (float)
                    point.p = input.readFloat();
                } else {
                    input.skipField(tag);
                }
            }
            return point;
        }
    }

    private static int getFieldNumber(int tag) {
        // Tag 18 (0x12) gives 18 >>> 3 = 2, so it is field 2. The unsigned shift keeps the field
        // number non-negative.
        return tag >>> 3;
    }

    private static boolean isLengthDelimitedTag(int tag) {
        return getWireType(tag) == WIRE_LENGTH_DELIMITED;
    }

    private static int getWireType(int tag) {
        // Keeps the low three bits. Tag 18 gives 2 (length-delimited), and tag 13 gives 5
        // (fixed32).
        return tag & 7;
    }

    // 以 JSON 或 XML 开头的响应不是 protobuf 数据
    private static void validateNotTextFormat(byte[] input) throws IOException {

        // Looks at the first byte only. Both callers reject empty arrays before calling, since
        // input[0] would throw on one.
        byte firstByte = input[0];
        // As protobuf tags, these three bytes carry group wire types (3 and 4), which none of the
        // parsers here read, so rejecting them turns away no data these parsers accept.
        switch (firstByte) {
            case '<':
            case '[':
            case '{':
                throw new IOException("Server returned non-PB data format.");
            default:
        }



    }
}
