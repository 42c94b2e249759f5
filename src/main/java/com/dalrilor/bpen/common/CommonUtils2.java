/*
 * Static helpers that turn raw values into usable ones: scaling a reading, tidying and parsing
 * text, making random names, decoding hex, reading whole files or raw resources into byte arrays,
 * and checking that location is available. The parsing helpers return an empty string or 0 instead
 * of failing on null or non-numeric input.
 */
package com.dalrilor.bpen.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * @ClassName: CommonUtils2
 * CommonUtils2 use to convert between raw data and friendly data
 */
public abstract class CommonUtils2 {

    /**
     * Maps 31 to 0 and 255 to 1 linearly, so 143 gives (143 - 31) / 224 = 0.5. Inputs below 31
     * clamp to 0, and inputs above 255 give more than 1.
     */
    public static float scaleToUnit(int input_value) {
        float input_float = (float) input_value;

        float scaled = (input_float - 31.0f) / 224.0f;
        if (scaled < 0.0f) {
            scaled = 0.0f;
        }
        return scaled;
    }

    /**
     * Strips the leading quote only when the text starts with one, and then also drops one
     * trailing quote if present: "\"abc\"" gives "abc", a lone "\"" gives "", and "abc\"" comes
     * back unchanged.
     */
    public static String toUnquotedString(Object input) {
        String inputS = toSafeString(input);
        int len = inputS.length();
        if (len > 1 && inputS.endsWith("\"")) {
            len -= 1;
        }
        if (inputS.startsWith("\"")) {
            return inputS.substring(1, len);
        } else {
            return inputS;
        }
    }

    /**
     * Null and the empty string both become ""; any other input uses its toString.
     */
    public static String toSafeString(Object input) {
        if (input != null && !input.equals("")) {
            return input.toString();
        } else {
            return "";
        }
    }

    /**
     * Returns 0 when input is null or when NumericUtils.isNumeric rejects its text.
     */
    public static float parseFloatOrZero(Object input) {
        if (input != null && NumericUtils.isNumeric(input.toString())) {
            return Float.valueOf(input.toString());
        } else {
            return 0.0f;
        }
    }

    public static boolean isNullOrEmpty(String input) {
        if (input == null || input.equals("")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Draws count characters from 36 (lowercase letters and digits), using a new Random on each
     * call; count 0 gives "".
     */
    public static String randomAlphanumeric(int count) {
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < count; i++) {
            int number = random.nextInt(str.length());
            char charAt = str.charAt(number);
            sb.append(charAt);
        }
        return sb.toString();
    }

    /**
     * Multiplying and then dividing by mul gives back the parsed value apart from float rounding;
     * null or rejected input gives 0.
     */
    public static float parseFloatScaled(Object input, float mul) {
        if (input != null && NumericUtils.isNumeric(input.toString())) {
            return Float.valueOf(input.toString()) * mul / mul;
        } else {
            return 0.0f;
        }
    }

    /**
     * Convert hex string to byte[]
     *
     * @param hexString the hex string
     * @return byte[]
     */
    public static byte[] hexStringToBytes(String hexString) {

        // Same decoding as ByteUtils.hexToBytes: two characters make one byte, and an odd trailing
        // character is ignored.
        String hexString_lowercase = hexString.toLowerCase();

        byte[] bytes = new byte[hexString_lowercase.length() / 2];
        int n = 0;

        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((byte) ((byte) Character.digit(hexString_lowercase.charAt(n), 16) & 0xff) << 4);
            bytes[i] = (byte) (bytes[i] | (byte) ((byte) Character.digit(hexString_lowercase.charAt(n + 1), 16) & 0xff));
            n += 2;
        }

        return bytes;
    }

    /**
     * Sizes the array from available() and fills it with a single read. Returns null if opening
     * fails; try-with-resources closes the stream.
     */
    public static byte[] readRawResourceBytes(Context context, int resourceId)
    {
        byte[] data = null;
        try (InputStream inputStream = context.getResources().openRawResource(resourceId)) {
            data = new byte[inputStream.available()];
            inputStream.read(data);

            return data;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return data;
    }


    /**
     * Keeps reading until the array sized from available() is full or the stream ends; returns
     * null if the file cannot be opened.
     */
    public static byte[] readFileBytes(String filePath) {
        byte[] outBytes = null;
        FileInputStream fInputStream = null;
        try {
            fInputStream = new FileInputStream(filePath);
            int bufSize = fInputStream.available();
            outBytes = new byte[bufSize];
            int readBytes = 0;
            int ptrIdx = 0;
            while (ptrIdx < bufSize) {
                readBytes = fInputStream.read(outBytes, ptrIdx, bufSize - ptrIdx);
                if (readBytes == -1) {
                    break;
                }
                ptrIdx += readBytes;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (fInputStream != null) {
                    fInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return outBytes;
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager locationManager = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        boolean enabled = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        if (!enabled) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * True only when the GPS provider is on and at least one of the coarse or fine location
     * permissions is granted.
     */
    public static Boolean isLocationAvailable(Context context) {
        if (isGpsEnabled(context)) {
            // check if we have granted ACCESS_FINE_LOCATION and
            //    ACCESS_COARSE_LOCATION
            if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
                    || context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

}
