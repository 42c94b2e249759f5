/*
 * Holds one subject title, read through getTitle; this class has no setter for it.
 */
package com.telrarix.module_bean.written;

/**
 * 学情报告可选的科目。
 */
public class DrataViaSubjectItem {

    private String title;

    public String getTitle() {
        return title;
    }
}
