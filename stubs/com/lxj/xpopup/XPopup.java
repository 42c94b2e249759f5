// Stands in for XPopup (com.lxj.xpopup.XPopup, JitPack only): keeps the popups' primary colour.
package com.lxj.xpopup;

import android.graphics.Color;

public class XPopup {

    private static int primaryColor = Color.parseColor("#121212");

    private XPopup() {
    }

    public static void setPrimaryColor(int color) {
        primaryColor = color;
    }
}
