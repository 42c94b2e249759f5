// Stands in for AndroidPicker's DialogColor (com.github.gzuliyujiang.dialog, JitPack only): the
// colours of the picker dialogs' top bar.
package com.github.gzuliyujiang.dialog;

public class DialogColor {
    private int contentBackgroundColor = 0xFFFFFFFF;
    private int cancelTextColor = 0xFF666666;
    private int okTextColor = 0xFF0054FF;
    private int titleTextColor = 0xFF333333;

    public int contentBackgroundColor() {
        return contentBackgroundColor;
    }

    public DialogColor contentBackgroundColor(int color) {
        contentBackgroundColor = color;
        return this;
    }

    public int cancelTextColor() {
        return cancelTextColor;
    }

    public DialogColor cancelTextColor(int color) {
        cancelTextColor = color;
        return this;
    }

    public int okTextColor() {
        return okTextColor;
    }

    public DialogColor okTextColor(int color) {
        okTextColor = color;
        return this;
    }

    public int titleTextColor() {
        return titleTextColor;
    }

    public DialogColor titleTextColor(int color) {
        titleTextColor = color;
        return this;
    }
}
