/*
 * Serializable table of contents for one handout: its id and name plus a tree of ContentTable
 * nodes. Each node names a catalogue entry, its starting page number and an optional list of child
 * nodes of the same type, so the tree can nest to any depth. ContentTable does not override
 * toString, so the nodes inside this object's string form print in Object's default form.
 */
package com.telrarix.module_bean.pen;

import java.io.Serializable;
import java.util.List;

public class HandoutsMenuData implements Serializable {
    private String handouts_id;
    private String handouts_name;
    private List<ContentTable> content_tables;

    public List<ContentTable> getContent_tables() {
        return content_tables;
    }

    public String getHandouts_id() {
        return handouts_id;
    }

    public String getHandouts_name() {
        return handouts_name;
    }

    public void setContent_tables(List<ContentTable> content_tables) {
        this.content_tables = content_tables;
    }

    public void setHandouts_id(String handouts_id) {
        this.handouts_id = handouts_id;
    }

    public void setHandouts_name(String handouts_name) {
        this.handouts_name = handouts_name;
    }

    @Override
    public String toString() {
        return "HandoutsMenuData{" +
                "handouts_id='" + handouts_id + '\'' +
                ", handouts_name='" + handouts_name + '\'' +
                ", content_tables=" + content_tables +
                '}';
    }

    /**
     * Static nested class, so nodes can be built and deserialized without an enclosing
     * HandoutsMenuData instance.
     */
    public static class ContentTable implements Serializable {
        private String catalogue_id;
        private String catalogue_name;
        private int start_page_num;
        /**
         * Holds sub-entries of the same type; a leaf can have either null or an empty list here,
         * so code that walks the tree has to handle both.
         */
        private List<ContentTable> child;

        public String getCatalogue_id() {
            return catalogue_id;
        }

        public String getCatalogue_name() {
            return catalogue_name;
        }

        public List<ContentTable> getChild() {
            return child;
        }

        public int getStart_page_num() {
            return start_page_num;
        }

        public void setCatalogue_id(String catalogue_id) {
            this.catalogue_id = catalogue_id;
        }

        public void setCatalogue_name(String catalogue_name) {
            this.catalogue_name = catalogue_name;
        }

        public void setChild(List<ContentTable> child) {
            this.child = child;
        }

        public void setStart_page_num(int start_page_num) {
            this.start_page_num = start_page_num;
        }
    }
}
