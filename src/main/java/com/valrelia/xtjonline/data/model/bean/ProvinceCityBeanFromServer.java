/*
 * Holds province-city items as a typed ArrayList. Each typed overload (contains, indexOf,
 * lastIndexOf, remove, removeAt, getSize) delegates straight to ArrayList. The Object-taking
 * overrides pass into those overloads only after a type check, so a lookup with any other type
 * misses without comparing.
 */
package com.valrelia.xtjonline.data.model.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;

@StabilityInferred(parameters = 1)
public final class ProvinceCityBeanFromServer extends ArrayList<ProvinceCityBeanFromServerItem> {
    public static final int $stable = 0;
    public boolean contains(ProvinceCityBeanFromServerItem provinceCityBeanFromServerItem) {
        return super.contains((Object) provinceCityBeanFromServerItem);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(ProvinceCityBeanFromServerItem provinceCityBeanFromServerItem) {
        return super.indexOf((Object) provinceCityBeanFromServerItem);
    }

    public int lastIndexOf(ProvinceCityBeanFromServerItem provinceCityBeanFromServerItem) {
        return super.lastIndexOf((Object) provinceCityBeanFromServerItem);
    }

    /**
     * Routes through removeAt, which returns the removed item and throws IndexOutOfBoundsException
     * for an index outside 0 to size minus 1.
     */
    @Override
    public final ProvinceCityBeanFromServerItem remove(int i) {
        return removeAt(i);
    }

    public ProvinceCityBeanFromServerItem removeAt(int i) {
        return (ProvinceCityBeanFromServerItem) super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }

    /**
     * null fails the instanceof test, so contains(null) is false even when the list holds a null
     * element; indexOf and lastIndexOf likewise return -1 for it.
     */
    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof ProvinceCityBeanFromServerItem)) {
            return false;
        }
        return contains((ProvinceCityBeanFromServerItem) o);
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof ProvinceCityBeanFromServerItem)) {
            return -1;
        }
        return indexOf((ProvinceCityBeanFromServerItem) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof ProvinceCityBeanFromServerItem)) {
            return -1;
        }
        return lastIndexOf((ProvinceCityBeanFromServerItem) o);
    }

    public boolean remove(ProvinceCityBeanFromServerItem provinceCityBeanFromServerItem) {
        return super.remove((Object) provinceCityBeanFromServerItem);
    }

    /**
     * Removes only the first equal item; another type or null returns false without touching the
     * list.
     */
    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof ProvinceCityBeanFromServerItem)) {
            return false;
        }
        return remove((ProvinceCityBeanFromServerItem) o);
    }
}
