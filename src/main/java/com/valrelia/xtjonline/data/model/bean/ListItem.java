/*
 * Holds one piece of text, fixed at construction and read back through getContent.
 */
package com.valrelia.xtjonline.data.model.bean;

/**
 * 列表条目：一段文字内容
 */
public class ListItem {
    private final String content;

    public ListItem(String content) {
        this.content = content;
    }

    public String getContent() {
        return this.content;
    }
}
