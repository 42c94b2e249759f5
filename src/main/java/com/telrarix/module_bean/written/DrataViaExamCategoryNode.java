/*
 * Models a two-level category tree: a titled node whose child_category list holds children that
 * carry only a title and have no list of their own. Unlike the serializable beans nearby, neither
 * class implements Serializable.
 */
package com.telrarix.module_bean.written;

import java.util.List;

public class DrataViaExamCategoryNode {

    private String title;

    /**
     * Stays null until setChild_category runs, so readers must handle null as well as an empty
     * list.
     */
    private List<DrataViaExamCategoryChild>child_category;

    public static class DrataViaExamCategoryChild {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public List<DrataViaExamCategoryChild> getChild_category() {
        return child_category;
    }

    public String getTitle() {
        return title;
    }

    public void setChild_category(List<DrataViaExamCategoryChild> child_category) {
        this.child_category = child_category;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
