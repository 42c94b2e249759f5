/*
 * Static helpers for moving between numbers, bytes and hex text, for XOR-masking data with a
 * six-byte MAC key, and for deriving a percentage from a byte packet. Multi-byte writers put the
 * most significant byte first unless they are named little endian. Readers take a start index or
 * fixed positions and fail with an index exception if the array is too short.
 */
package com.dalrilor.bpen.common;

import java.io.UnsupportedEncodingException;

/**
 * @ClassName: ByteUtils
 */
public abstract class ByteUtils {
    /**
     * The shift of zero adds nothing, so the result is just the byte's low eight bits as 0 to 255:
     * (byte)0xF0 gives 240 rather than -16.
     */
    public static int byteToUnsignedInt(byte b) {
        return 0x00 << 24 | b & 0xff;
    }

    public static byte intToByte(int i) {
        return (byte) (i & 0xFF);
    }

    /**
     * Big-endian low 16 bits: 0x1234 gives {0x12, 0x34}, and higher bits are dropped.
     */
    public static byte[] longToTwoBytes(long x) {
        byte[] buffer = new byte[2];
        buffer[1] = (byte) (x & 0xff);
        buffer[0] = (byte) ((x >> 8) & 0xff);
        return buffer;
    }

    /**
     * Fills indexes 0 to 2 big-endian from the low 24 bits and leaves the other five of the eight
     * bytes zero: 0x123456 gives {0x12, 0x34, 0x56, 0, 0, 0, 0, 0}.
     */
    public static byte[] longToThreeBytes(long x) {
        byte[] buffer = new byte[8];
        buffer[2] = (byte) (x & 0xff);
        buffer[1] = (byte) ((x >> 8) & 0xff);
        buffer[0] = (byte) ((x >> 16) & 0xff);
        return buffer;
    }

    public static byte[] longToFourBytesLittleEndian(long x) {
        return new byte[]{
                (byte) (x & 0xff),
                (byte) ((x >> 8) & 0xff),
                (byte) ((x >> 16) & 0xff),
                (byte) ((x >> 24) & 0xff),
        };
    }

    public static byte[] longToFourBytesBigEndian(long x) {
        byte[] buffer = new byte[4];
        buffer[3] = (byte) (x & 0xff);
        buffer[2] = (byte) ((x >> 8) & 0xff);
        buffer[1] = (byte) ((x >> 16) & 0xff);
        buffer[0] = (byte) ((x >> 24) & 0xff);
        return buffer;
    }

    public static byte[] longToSixBytes(long x) {
        byte[] buffer = new byte[6];
        buffer[5] = (byte) (x & 0xff);
        buffer[4] = (byte) ((x >> 8) & 0xff);
        buffer[3] = (byte) ((x >> 16) & 0xff);
        buffer[2] = (byte) ((x >> 24) & 0xff);
        buffer[1] = (byte) ((x >> 32) & 0xff);
        buffer[0] = (byte) ((x >> 40) & 0xff);
        return buffer;
    }

    public static byte[] longToEightBytes(long x) {
        byte[] buffer = new byte[8];
        buffer[7] = (byte) (x & 0xff);
        buffer[6] = (byte) ((x >> 8) & 0xff);
        buffer[5] = (byte) ((x >> 16) & 0xff);
        buffer[4] = (byte) ((x >> 24) & 0xff);
        buffer[3] = (byte) ((x >> 32) & 0xff);
        buffer[2] = (byte) ((x >> 40) & 0xff);
        buffer[1] = (byte) ((x >> 48) & 0xff);
        buffer[0] = (byte) ((x >> 56) & 0xff);
        return buffer;
    }

    public static long echoLong(long t) {
        return t;
    }

    public static int toUnsignedInt(byte value) {
        return value & 0x000000FF;
    }

    /**
     * The key byte for position i is mac[5 - i % 6], so positions 0 to 5 use mac[5] down to mac[0]
     * and position 6 starts again at mac[5]. mac needs at least six bytes and txBuf at least len.
     */
    public static byte[] xorWithKey(byte[] mac, byte[] txBuf, int len) {
        int i = 0;
        byte m = 0;
        byte k = 0;
        byte[] buffer = new byte[len];
        for (i = 0; i < len; i++) {
            m = txBuf[i];
            k = mac[5 - i % 6];
            buffer[i] = (byte) (m ^ k);
        }
        return buffer;
    }

    /**
     * Maps each char to one byte, and chars above 0xFF become '?'; if the exception is caught, the
     * empty array is returned.
     */
    public static byte[] stringToLatin1Bytes(String data) {
        byte[] retData = new byte[0];
        try {
            retData = data.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return retData;
    }

    /**
     * Two uppercase hex digits per byte, with a leading zero where needed and nothing placed
     * between bytes: {0x0A, 0xFF} gives "0AFF".
     */
    public static String bytesToHexString(byte[] bytes, String split) {
        String temp = "";
        for (int n = 0; n < bytes.length; n++) {
            String a = Integer.toHexString(byteToUnsignedInt(bytes[n]));

            if (a.length() == 1) {
                a = "0" + a;
            }
            a = a.toUpperCase();
            temp += a;
        }
        return temp;
    }

    public static String bytesToHex(byte[] bytes) {
        String temp = "";
        for (int n = 0; n < bytes.length; n++) {
            String a = Integer.toHexString(bytes[n] & 0xff);

            if (a.length() == 1) {
                a = "0" + a;
            }
            temp += a.toUpperCase();
        }
        return temp;
    }

    public static String decodeBytes(byte[] data, int start, int len) {
        return new String(data, start, len);
    }

    /**
     * Byte i is shifted left by 8*i, so {0x34, 0x12} with start 0 and len 2 gives 0x1234 = 4660.
     */
    public static int readLittleEndianInt(byte[] data, int start, int len) {
        // accumulated in an int, so up to four bytes are kept
        int readed = 0;
        for (int i = 0; i < len; i++) {
            int pos = start + i;
            readed += toUnsignedInt(data[pos]) << (i * 8);
        }
        return readed;
    }

    public static int bytesToInt(byte b1, byte b2, byte b3, byte b4) {
        return (b1 & 0xff) << 24 |
                (b2 & 0xff) << 16 |
                (b3 & 0xff) << 8 |
                (b4 & 0xff);
    }

    /**
     * Reads the current value from bytes 2 to 5, least significant first, stores it in
     * Constants.data_rest and resets Constants.data_rest_get to 0 as side effects. The divisor is
     * 16760832 unless the packet has at least ten bytes; then it is bytes 6 to 9, read the same
     * way, minus 8192. For example, 8380416 with the default divisor gives 8380416 * 100 /
     * 16760832 = 50.0.
     */
    public static float computeRestPercent(byte[] data) {
        float rest = Constants.data_rest = bytesToInt(data[5], data[4], data[3], data[2]);
        Constants.data_rest_get = 0;
        int offset = 8192;
        int penoffset = Constants.PENTYPE_NODIC;
        byte byte_0 = data[5];
        byte byte_1 = data[4];
        byte byte_2 = data[3];
        byte byte_3 = data[2];
        long def = 16760832L;
        if (data.length > 9) {
            bytesToInt(data[9], data[8], data[7], data[6]);
            long total_rest = ByteUtils.bytesToInt(data[9], data[8], data[7], data[6]) - offset;
            def = total_rest;
        }
        return CommonUtils2.parseFloatScaled(rest * 100 / def, 100);
    }

    /**
     * Two characters make one byte, high nibble first: "0aFF" gives {0x0A, 0xFF}. With an odd
     * length, the last character is ignored.
     */
    public static byte[] hexToBytes(String data) {
        String hexString = data.toLowerCase();
        byte[] bytes = new byte[hexString.length() / 2];
        int n = 0;

        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((byte) ((byte) Character.digit(hexString.charAt(n), 16) & 0xff) << 4);
            bytes[i] = (byte) (bytes[i] | (byte) ((byte) Character.digit(hexString.charAt(n + 1), 16) & 0xff));
            n += 2;
        }
        return bytes;
    }


    /**
     * Writes all of data into bytes from index onward and returns that same bytes array; bytes
     * must have room for index + data.length entries.
     */
    public static byte[] copyBytesAt(byte[] bytes, byte[] data, int index) {
        int i = 0;
        for (byte as : data) {
            if (i < data.length) {
                bytes[index + i] = data[i];
            }
            i++;
        }
        return bytes;
    }

    /**
     * Removes the colons and decodes the hex MAC, then reverses it so its last byte comes first.
     * It XORs data in place, repeating the key every six bytes, and returns the same array. For
     * MAC bytes b0 to b5, data[0] uses b5, data[5] uses b0 and data[6] uses b5 again.
     */
    public static byte[] xorWithMacAddressInPlace(String macAddress, byte[] data) {
        macAddress = macAddress.replaceAll(":", "");
        byte[] bytes = hexToBytes(macAddress);
        byte[] bytesOrder = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            bytesOrder[bytes.length - i - 1] = bytes[i];
        }
        for (int j = 0; j < data.length; j++) {
            data[j] = (byte) (data[j] ^ bytesOrder[j % 6]);
        }
        return data;
    }

    /**
     * @param macAddress MAC address whose byte order is reversed to form the key
     * @param data       data XORed in place with the reversed MAC address
     */

    public static byte[] xorWithMacAddress(String macAddress, byte[] data) {
        // Same steps as xorWithMacAddressInPlace, so the caller's data array is changed as well
        // and is the array returned.
        macAddress = macAddress.replaceAll(":", "");
        byte[] bytes = hexToBytes(macAddress);
        byte[] bytesOrder = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            bytesOrder[bytes.length - i - 1] = bytes[i];
        }
        for (int j = 0; j < data.length; j++) {
            data[j] = (byte) (data[j] ^ bytesOrder[j % 6]);
        }
        return data;

    }

}
