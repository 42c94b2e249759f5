package com.valrelia.starway.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;

/**
 * The Object-typed contains, indexOf, lastIndexOf and remove reject arguments that are not items
 * before reaching ArrayList. Null also fails instanceof, so contains(null) is false and
 * indexOf(null) is -1 even if a null element is stored.
 */
@StabilityInferred(parameters = 1)
public final class PageNewDotDataBean extends ArrayList<PageNewDotDataBeanItem> {
    public static final int $stable = 0;

    public boolean contains(PageNewDotDataBeanItem pageNewDotDataBeanItem) {
        return super.contains(pageNewDotDataBeanItem);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof PageNewDotDataBeanItem) {
            return contains((PageNewDotDataBeanItem) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(PageNewDotDataBeanItem pageNewDotDataBeanItem) {
        return super.indexOf(pageNewDotDataBeanItem);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof PageNewDotDataBeanItem) {
            return indexOf((PageNewDotDataBeanItem) obj);
        }
        return -1;
    }

    public int lastIndexOf(PageNewDotDataBeanItem pageNewDotDataBeanItem) {
        return super.lastIndexOf(pageNewDotDataBeanItem);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof PageNewDotDataBeanItem) {
            return lastIndexOf((PageNewDotDataBeanItem) obj);
        }
        return -1;
    }

    /**
     * Goes through removeAt, so this removes by position, while remove(Object) removes by
     * equality.
     */
    @Override
    public final PageNewDotDataBeanItem remove(int i) {
        return removeAt(i);
    }

    public PageNewDotDataBeanItem removeAt(int i) {
        return super.remove(i);
    }

    public boolean remove(PageNewDotDataBeanItem pageNewDotDataBeanItem) {
        return super.remove(pageNewDotDataBeanItem);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof PageNewDotDataBeanItem) {
            return remove((PageNewDotDataBeanItem) obj);
        }
        return false;
    }

    /**
     * size and getSize return the same count; getSize must keep calling super.size() or the two
     * would call each other endlessly.
     */
    @Override
    public final int size() {
        return getSize();
    }
}
