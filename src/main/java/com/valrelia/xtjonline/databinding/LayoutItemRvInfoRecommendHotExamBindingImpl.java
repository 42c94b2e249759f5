/*
 * Concrete binding for the hot-exam list item: it maps the layout's four views into slots. It has
 * no variables or expressions, so executeBindings makes no view updates beyond clearing its dirty
 * flag.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

public class LayoutItemRvInfoRecommendHotExamBindingImpl extends LayoutItemRvInfoRecommendHotExamBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the text views found by id; slot 0 is the ShadowLayout root, found by
        // its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_exam_name, 1);
        sViewsWithIds.put(R.id.tv_exam_time, 2);
        sViewsWithIds.put(R.id.tv_extra, 3);
    }
    /**
     * A single bit, 0x1, means a rebind is pending; invalidateAll in the constructor sets it.
     */
    private long mDirtyFlags = -1L;

    public LayoutItemRvInfoRecommendHotExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemRvInfoRecommendHotExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // layoutRoot is the root view from slot 0; its binding tag is cleared once it has been
        // mapped.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is cleared, so hasPendingBindings returns false afterwards until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
