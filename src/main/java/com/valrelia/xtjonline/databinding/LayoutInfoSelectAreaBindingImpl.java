/*
 * Concrete binding for the area picker layout, with no data expressions. mapBindings fills ten
 * slots from the root: slot 0 is the root ConstraintLayout, and slots 1 to 9 come from the static
 * id table. The constructor hands slots 1 to 9 to the superclass in its parameter order and keeps
 * slot 0 privately, because the superclass has no field for it. A single dirty flag under the
 * object's lock tracks whether the one empty binding pass has run.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class LayoutInfoSelectAreaBindingImpl extends LayoutInfoSelectAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table, for example wheel_view_province at 7, wheel_view_city at 8 and
        // wheel_view_area at 9; the constructor reads them back by these numbers.
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.et_search_area, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.btnSubmit, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.optionspicker, 6);
        sViewsWithIds.put(R.id.wheel_view_province, 7);
        sViewsWithIds.put(R.id.wheel_view_city, 8);
        sViewsWithIds.put(R.id.wheel_view_area, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutInfoSelectAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutInfoSelectAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's: buttons first (slots 3 and 4), then the search field at
        // 2, and the wheels from slot 9 down to 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.valrelia.xtjonline.widget.pickerview.WheelView) bindings[9]
            , (com.valrelia.xtjonline.widget.pickerview.WheelView) bindings[8]
            , (com.valrelia.xtjonline.widget.pickerview.WheelView) bindings[7]
            );
        // The root is held only here because the superclass exposes no field for it; its tag is
        // cleared since it was located by tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves exactly one pending pass (flag 0x1) and asks for a rebind.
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
            // Returns true for every id while storing nothing, as there are no variables.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this always reports
        // no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there are no expressions to evaluate or views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
