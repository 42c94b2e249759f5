/*
 * Typed list of PageNewDotDataBeanItem. The Object-taking overrides of contains, indexOf,
 * lastIndexOf and remove first check the argument's type. Only items are passed to the typed
 * overloads, which call the ArrayList versions. Any other argument, null included, gives false or
 * -1 and never reaches the list. size goes through getSize to the plain ArrayList count.
 */
package com.valrelia.starway.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;

@StabilityInferred(parameters = 1)
public final class PageNewDotDataBean extends ArrayList<PageNewDotDataBeanItem> {
    public static final int $stable = 0;

    public boolean contains(PageNewDotDataBeanItem item) {
        return super.contains(item);
    }

    @Override
    public final boolean contains(Object obj) {
        // A null argument fails instanceof, so contains(null) is false even if the list holds a
        // null element.
        if (obj instanceof PageNewDotDataBeanItem) {
            return contains((PageNewDotDataBeanItem) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(PageNewDotDataBeanItem item) {
        return super.indexOf(item);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof PageNewDotDataBeanItem) {
            return indexOf((PageNewDotDataBeanItem) obj);
        }
        return -1;
    }

    public int lastIndexOf(PageNewDotDataBeanItem item) {
        return super.lastIndexOf(item);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof PageNewDotDataBeanItem) {
            return lastIndexOf((PageNewDotDataBeanItem) obj);
        }
        return -1;
    }

    /**
     * Index removal goes through removeAt to ArrayList, which throws for an index outside 0 to
     * size-1.
     */
    @Override
    public final PageNewDotDataBeanItem remove(int index) {
        return removeAt(index);
    }

    public PageNewDotDataBeanItem removeAt(int index) {
        return super.remove(index);
    }

    public boolean remove(PageNewDotDataBeanItem item) {
        return super.remove(item);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof PageNewDotDataBeanItem) {
            return remove((PageNewDotDataBeanItem) obj);
        }
        return false;
    }

    @Override
    public final int size() {
        return getSize();
    }
}
