/*
 * Six fixed palette colors, each built once from a 32-bit ARGB value with Compose's Color
 * function, with one getter per color.
 */
package ui.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class PaletteColors {
    /**
     * Color(Long) reads its argument as ARGB. The stored long is Compose's packed Color value, so
     * compare it with other Color values, not with the literal.
     */
    public static final long paletteColor1 = ColorKt.Color(4291869951L);
    public static final long paletteColor2 = ColorKt.Color(4291609308L);
    public static final long paletteColor3 = ColorKt.Color(4293900488L);
    public static final long paletteColor4 = ColorKt.Color(4284895396L);
    public static final long paletteColor5 = ColorKt.Color(4284636017L);
    public static final long paletteColor6 = ColorKt.Color(4286403168L);

    public static final long getPaletteColor1() {
        return paletteColor1;
    }

    public static final long getPaletteColor2() {
        return paletteColor2;
    }

    public static final long getPaletteColor3() {
        return paletteColor3;
    }

    public static final long getPaletteColor4() {
        return paletteColor4;
    }

    public static final long getPaletteColor5() {
        return paletteColor5;
    }

    public static final long getPaletteColor6() {
        return paletteColor6;
    }
}
