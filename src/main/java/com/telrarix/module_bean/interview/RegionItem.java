/*
 * Serializable value object for one selectable region or tag entry, holding text fields, a level,
 * a span count and a job-tag flag. Three convenience constructors fill different subsets of the
 * fields, and the setters let callers adjust any of them later.
 */
package com.telrarix.module_bean.interview;

import java.io.Serializable;

public class RegionItem implements Serializable {
    private String id;
    private String title;
    private String acronym;
    private String ntitle;

    private int level;

    /**
     * Starts at 1 for every constructor, since none of them assigns it; only setSpanCount changes
     * it.
     */
    private int spanCount = 1;

    private boolean isJobTag;

    public RegionItem() {
    }

    public String getAcronym() {
        return acronym;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getNtitle() {
        return ntitle;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public String getTitle() {
        return title;
    }

    public boolean isJobTag() {
        return isJobTag;
    }

    public void setAcronym(String acronym) {
        this.acronym = acronym;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJobTag(boolean jobTag) {
        isJobTag = jobTag;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNtitle(String ntitle) {
        this.ntitle = ntitle;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RegionItem(String id, String title, String ntitle, String acronym) {
        this.id = id;
        this.title = title;
        this.ntitle = ntitle;
        this.acronym = acronym;
        // This constructor fixes the level at 1, while the no-arg constructor leaves it at 0.
        this.level = 1;
    }

    public RegionItem(String id, String title, String ntitle, String acronym, boolean isJobTag) {
        this(id, title, ntitle, acronym);
        this.isJobTag = isJobTag;
    }

    /**
     * Stores the given title in ntitle, not title, so title, id and acronym stay null for entries
     * built this way.
     */
    public RegionItem(String title, int level) {
        this.ntitle = title;
        this.level = level;
    }
}
