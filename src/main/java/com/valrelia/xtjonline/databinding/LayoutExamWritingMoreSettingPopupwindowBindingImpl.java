/*
 * Gives typed access to the thirteen views with IDs in a settings popup, plus its root. It fills a
 * 14-slot array from the inflated tree and passes the slots to the parent constructor. Nothing is
 * bound to data, so the only state is the dirty flag. invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, with every access synchronized on the binding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

public class LayoutExamWritingMoreSettingPopupwindowBindingImpl extends LayoutExamWritingMoreSettingPopupwindowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs fill slots 1 to 13, and slot 0 is the root, which is why mapBindings is asked for 14
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_text_size_small, 1);
        sViewsWithIds.put(R.id.tv_text_size_middle, 2);
        sViewsWithIds.put(R.id.tv_text_size_large, 3);
        sViewsWithIds.put(R.id.divider_font_size, 4);
        sViewsWithIds.put(R.id.layout_day_night_mode, 5);
        sViewsWithIds.put(R.id.layout_night, 6);
        sViewsWithIds.put(R.id.tv_night, 7);
        sViewsWithIds.put(R.id.layout_day, 8);
        sViewsWithIds.put(R.id.tv_day, 9);
        sViewsWithIds.put(R.id.divider_day_night_mode, 10);
        sViewsWithIds.put(R.id.layout_restart, 11);
        sViewsWithIds.put(R.id.iv_restart, 12);
        sViewsWithIds.put(R.id.tv_restart, 13);
    }

    public LayoutExamWritingMoreSettingPopupwindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutExamWritingMoreSettingPopupwindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: bindings[0], the root, is passed eighth and cast
        // to ShadowLayout. The layout's root must be of that type, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // No separate root field is kept here. The parent's layoutRoot field is used, and its tag
        // is cleared once mapping is done.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before
        // that point lead to a single run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observed field exists whose change
        // could arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no expression values are set on any
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
