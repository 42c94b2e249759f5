/*
 * Binds a list item layout rooted in a ConstraintLayout. A single mapBindings pass collects its 18
 * id-bearing views into a 19-slot array: three groups, eight text views, six image views and one
 * plain view. The constructor passes them to the base binding in its parameter order. There are no
 * variables or expressions, so the binding cycle only sets one dirty flag in invalidateAll and
 * clears it in executeBindings.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutCoutDownTimerRvCourseItemBindingImpl extends LayoutCoutDownTimerRvCourseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvCourseHour is slot 1; slot 0 is the root, so the 18 ids fill slots 1 to 18.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvCourseHour, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownCourseItemImage2, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvCityName, 3);
        // countDownCourseItemView4 is the only plain View and is the last constructor argument.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownCourseItemView4, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvAudition, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownCourseItemImage6, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownCourseItemText7, 7);
        // layoutFree (8), layoutPrice (11) and layoutGroupPrice (18) are cast to Group and are the
        // first three constructor arguments, in the order 8, 18, 11.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutFree, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownCourseItemImage9, 9);
        // tvOriginalPrice in slot 10 is cast to TextView and is the last of the text arguments.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvOriginalPrice, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutPrice, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownCourseItemImage12, 12);
        // tvCourseName, slot 13, comes between tvCourseHour and tvCoursePrice among the text
        // arguments.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvCourseName, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownCourseItemImage14, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownCourseItemImage15, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvCoursePrice, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvGroupPrice, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutGroupPrice, 18);
    }
    /**
     * The root ConstraintLayout from slot 0; the base class has no field for it, and it is used
     * only to clear its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutCoutDownTimerRvCourseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: root 0 plus the 18 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutCoutDownTimerRvCourseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order: Groups, then countDownCourseItemText7 (slot 7), the six ImageViews, the seven
        // remaining TextViews, and the View in slot 4; 0 observed fields.
        super(bindingComponent, root, 0
            , (Group) bindings[8]
            , (Group) bindings[18]
            , (Group) bindings[11]
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[15]
            , (ImageView) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Starts dirty so one pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to apply; the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
