package com.midera.tqlpencomm.util;

/**
 * Part of the TQL pen SDK that the tree lacks (the vendor AAR is not served): advertising-data
 * helpers.
 */
public class BLEByteUtil {

    /**
     * Whether an advertising record comes from a pen: it carries manufacturer-specific data (AD
     * type 0xFF) of 16 bytes, the block BLEScanner reads the pen's connectable flag from.
     */
    public static boolean isToneSmartPen(byte[] scanRecord) {
        int i = 0;
        while (i + 1 < scanRecord.length) {
            int length = scanRecord[i] & 0xFF;
            if (length == 0) return false;
            if (scanRecord[i + 1] == (byte) 0xFF && length - 1 == 16 && i + length < scanRecord.length) return true;
            i += length + 1;
        }
        return false;
    }
}
