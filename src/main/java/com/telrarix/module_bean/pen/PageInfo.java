/*
 * Serializable description of one page: a boxed page number, an image file URL and a list of
 * QuestionMapItem entries, exchanged through plain accessors.
 */
package com.telrarix.module_bean.pen;

import java.io.Serializable;
import java.util.ArrayList;

public class PageInfo implements Serializable {
    /**
     * Boxed Integer, so it is null when unset, and unboxing it then throws NullPointerException.
     */
    private Integer page_num;
    private String png_file_url;
    private ArrayList<QuestionMapItem> question_map;

    public Integer getPage_num() {
        return page_num;
    }

    public String getPng_file_url() {
        return png_file_url;
    }

    public ArrayList<QuestionMapItem> getQuestion_map() {
        return question_map;
    }

    public void setPage_num(Integer page_num) {
        this.page_num = page_num;
    }

    public void setPng_file_url(String png_file_url) {
        this.png_file_url = png_file_url;
    }

    public void setQuestion_map(ArrayList<QuestionMapItem> question_map) {
        this.question_map = question_map;
    }

}
