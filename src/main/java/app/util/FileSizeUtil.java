/*
 * Converts byte counts to megabytes and to unit-labelled strings. It also does decimal arithmetic
 * on numeric strings through BigDecimal and narrows the result to float. formatSize picks the
 * largest of B, K, M or G whose 1024-based threshold the value reaches. formatSizeFloat treats its
 * input as megabytes and reuses divide and formatFloat to switch to G.
 */
package app.util;

import android.os.Environment;
import android.os.StatFs;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * file size conversion tools
 */
public final class FileSizeUtil {
    @NotNull
    public static final FileSizeUtil INSTANCE = new FileSizeUtil();

    /**
     * Byte conversion to MB
     * @param longSize original byte value
     * @return converted MB value
     */
    public static long toMegabytes(long longSize) {
        // Integer division truncates: 1,572,864 bytes give 1, and anything below 1,048,576 gives
        // 0.
        return longSize / (1024 * 1024);
    }

    /**
     * Returns dividend / divisor, rounded half up to scale decimals and then narrowed to float.
     * Precision below 0 throws; a zero divisor raises ArithmeticException and unparsable text
     * raises NumberFormatException.
     */
    public static float divide(@Nullable String dividend, @Nullable String divisor, int scale) throws IllegalAccessException{
        if (scale<0){
            throw new IllegalAccessException("精确度不能小于0");
        }
        BigDecimal dividendValue = new BigDecimal(dividend);
        BigDecimal divisorValue = new BigDecimal(divisor);
        // With scale 2, dividing "1" by "3" gives 0.33 and "2" by "3" gives 0.67.
        return dividendValue.divide(divisorValue, scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    @Nullable
    public static String formatFloat(float value){
        // Keeps at most two decimals and drops trailing zeros: 1.5f gives "1.5", 2.0f gives "2",
        // 1.234f gives "1.23".
        return new DecimalFormat("0.##").format(value);
    }

    public static float getAvailableStorage(){
        StatFs fs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long availableBlocks = fs.getAvailableBlocksLong();
        long blockSize = fs.getBlockSizeLong();
        long availableBytes = availableBlocks * blockSize;
        // Scales megabytes by 100, rounds, then divides back to keep two decimals: 1,000,000 bytes
        // give 95.367, round to 95 and return 0.95.
        float size = availableBytes/1024f/1024*100;
        int value =MathKt.roundToInt(size);
        return value/100f;
    }

    /**
     * 相减
     */
    public static float subtract(@Nullable String minuend, @Nullable String subtrahend) {
        return (new BigDecimal(minuend)).subtract(new BigDecimal(subtrahend)).floatValue();
    }

    /**
     * 相加
     */
    public static float add(@Nullable String augend, @Nullable String addend) {
        return (new BigDecimal(augend)).add(new BigDecimal(addend)).floatValue();
    }

    @Nullable
    public static String formatSizeFloat(float f) {
        String unit = "M";
        if (f >= 1024F){
            try {
                // For 1536 this gives 1.5 and the text "1.5G"; values below 1024 keep "M", so 512
                // gives "512M".
                f = divide(String.valueOf(f), "1024", 2);
                unit = "G";
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return formatFloat(f) + unit;

    }

    /**
     * Format the file size in B, KB, MB, GB
     * @param longSize original byte value
     * @return formatted string
     */
    @NotNull
    public static String formatSize(long longSize) {

        DecimalFormat df = new DecimalFormat("0");

        StringBuilder builder = new StringBuilder();

        // Whole-number division picks a unit once the size reaches one full unit, then the shown
        // value is rounded to an integer: 1,258,291 bytes give "1M".
        if (longSize / (1024 * 1024 * 1024) >=1){
            builder.append(df.format(longSize / (1024F * 1024 * 1024)));
            builder.append("G");
        } else if (longSize / (1024 * 1024) >= 1) {
            builder.append(df.format(longSize / (1024F * 1024)));
            builder.append("M");
        } else if (longSize / (1024) >= 1) {
            builder.append(df.format(longSize / 1024F));
            builder.append("K");
        } else {
            // Sizes below 1024, and any negative size, show the raw byte count, so 512 gives
            // "512B".
            builder.append(longSize);
            builder.append("B");
        }

        return builder.toString().trim();
    }



}
