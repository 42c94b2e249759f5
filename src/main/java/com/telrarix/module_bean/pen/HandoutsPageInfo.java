/*
 * Serializable handwriting record for one page, pairing a list of HandoutsPageWritingData entries
 * with a file URL, a long page id and an int page number, all set and read through plain
 * accessors.
 */
package com.telrarix.module_bean.pen;

import java.io.Serializable;
import java.util.List;

public class HandoutsPageInfo implements Serializable {
    private List<HandoutsPageWritingData> handwriting_data;
    private String handwriting_file_url;
    /**
     * Primitive, so an unset id reads as 0 rather than null.
     */
    private long page_id;
    private int page_num;

    public List<HandoutsPageWritingData> getHandwriting_data() {
        return handwriting_data;
    }

    public String getHandwriting_file_url() {
        return handwriting_file_url;
    }

    public long getPage_id() {
        return page_id;
    }

    public int getPage_num() {
        return page_num;
    }

    public void setHandwriting_data(List<HandoutsPageWritingData> handwriting_data) {
        this.handwriting_data = handwriting_data;
    }

    public void setHandwriting_file_url(String handwriting_file_url) {
        this.handwriting_file_url = handwriting_file_url;
    }

    public void setPage_id(long page_id) {
        this.page_id = page_id;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    @Override
    public String toString() {
        // Includes the writing data list through the list's own toString and quotes the URL; a
        // fresh instance prints HandoutsPageInfo{handwriting_data=null,
        // handwriting_file_url='null', page_id=0, page_num=0}.
        return "HandoutsPageInfo{" +
                "handwriting_data=" + handwriting_data +
                ", handwriting_file_url='" + handwriting_file_url + '\'' +
                ", page_id=" + page_id +
                ", page_num=" + page_num +
                '}';
    }
}
