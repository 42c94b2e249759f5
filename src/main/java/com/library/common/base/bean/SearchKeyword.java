/*
 * Holds one major entry with an id, three level names and a combined name string. Through
 * TextProvider it supplies the combined string as its display text to the wheel picker.
 */
package com.library.common.base.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import org.jetbrains.annotations.NotNull;

public final class SearchKeyword implements TextProvider {
    private int major_id;
    @NotNull
    private String major_name_level1 = "";
    @NotNull
    private String major_name_level2 = "";
    @NotNull
    private String major_name_level3 = "";
    @NotNull
    private String major_name_str = "";

    public final int getMajor_id() {
        return major_id;
    }

    @NotNull
    public final String getMajor_name_level1() {
        return major_name_level1;
    }

    @NotNull
    public final String getMajor_name_level2() {
        return major_name_level2;
    }

    @NotNull
    public final String getMajor_name_level3() {
        return major_name_level3;
    }

    @NotNull
    public final String getMajor_name_str() {
        return major_name_str;
    }

    /**
     * Only major_name_str is shown. The three level names and the id play no part in the text.
     */
    @NotNull
    @Override
    public String provideText() {
        return major_name_str;
    }
}
