/*
 * Serializable bundle of HandwritingNewDotData entries for one page, keyed by a long page id and
 * tagged with a long version; both numbers default to 0 when unset.
 */
package com.telrarix.module_bean.pen;

import java.io.Serializable;
import java.util.List;

public class PageNewDotDataBeanItem implements Serializable {
    private List<HandwritingNewDotData> handwriting_data;
    private long page_id;
    private long version;

    /**
     * Returns the stored list reference, which stays null until a setter supplies one.
     */
    public List<HandwritingNewDotData> getHandwriting_data() {
        return handwriting_data;
    }

    public long getPage_id() {
        return page_id;
    }

    public long getVersion() {
        return version;
    }

    public void setHandwriting_data(List<HandwritingNewDotData> handwriting_data) {
        this.handwriting_data = handwriting_data;
    }

    public void setPage_id(long page_id) {
        this.page_id = page_id;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
