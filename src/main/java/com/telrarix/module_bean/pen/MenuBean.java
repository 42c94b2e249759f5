/*
 * Serializable node of a nested menu tree, holding a catalogue id, a title, a start page and child
 * nodes of the same type, along with view state for expansion and depth. The content fields are
 * fixed by the constructor and have no setters, while isExpanded and level can be changed
 * afterward.
 */
package com.telrarix.module_bean.pen;

import java.io.Serializable;
import java.util.List;

public class MenuBean implements Serializable {
    private String catalogueId;
    private String title;
    private int startPageNum;
    private List<MenuBean> children;
    private boolean isExpanded = false;
    /**
     * Starts at 0 for every node; the constructor does not derive it from nesting, so callers set
     * it with setLevel.
     */
    private int level = 0;

    public MenuBean(String catalogueId, String title, int startPageNum, List<MenuBean> children) {
        this.catalogueId = catalogueId;
        this.title = title;
        this.startPageNum = startPageNum;
        this.children = children;
    }

    public String getCatalogueId() {
        return catalogueId;
    }

    public List<MenuBean> getChildren() {
        return children;
    }

    public int getLevel() {
        return level;
    }

    public int getStartPageNum() {
        return startPageNum;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasChildren() {
        // Treats a null children list and an empty one alike, as having no children.
        return children != null && !children.isEmpty();
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public String toString() {
        return "MenuBean{" +
                "catalogueId='" + catalogueId + '\'' +
                ", title='" + title + '\'' +
                ", startPageNum=" + startPageNum +
                ", children=" + children +
                ", isExpanded=" + isExpanded +
                ", level=" + level +
                '}';
    }
}
