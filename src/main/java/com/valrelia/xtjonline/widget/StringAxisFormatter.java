package com.valrelia.xtjonline.widget;

import g4.a_2;
import j4.h_2;

import java.util.ArrayList;
import java.util.List;

public class StringAxisFormatter extends h_2{
    public List<String> labels = new ArrayList<>();
    public StringAxisFormatter(List<String> strList) {
        labels.addAll(strList);
    }
    @Override
    public String a(float value, a_2 axis) {
        // Truncates toward zero: 1.9 shows label 1; an index outside labels throws.
        int ceil = (int) value;
        return labels.get(ceil);
    }
}
