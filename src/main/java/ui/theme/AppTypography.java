/*
 * Holds one Material 3 Typography built in the static initializer, with a custom bodyLarge on the
 * default system font at normal weight. The getter hands out that single instance.
 */
package ui.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.SystemFontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import org.jetbrains.annotations.NotNull;

public final class AppTypography {

    @NotNull
    public static final Typography typography;

    static {
        SystemFontFamily defaultFamily = FontFamily.Companion.getDefault();
        FontWeight normalWeight = FontWeight.Companion.getNormal();
        // getSp returns a TextUnit, which Java sees as a packed long, so the sizes are held as
        // long values and passed straight to TextStyle.
        long fontSize = TextUnitKt.getSp(16);
        long lineHeight = TextUnitKt.getSp(24);
        long letterSpacing = TextUnitKt.getSp(0.5d);
        // bodyLarge：16sp，行高 24sp，字间距 0.5sp
        TextStyle bodyLarge = new TextStyle(0L, fontSize, normalWeight, null, null, defaultFamily, null,
                letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0,
                null, 16645977, null);
        // 只替换 bodyLarge，其余沿用默认样式
        typography = new Typography(null, null, null, null, null, null, null, null, null, bodyLarge, null, null,
                null, null, null, 32255, null);
    }

    /**
     * Every call returns the same object created during class initialization.
     */
    @NotNull
    public static final Typography getTypography() {
        return typography;
    }
}
