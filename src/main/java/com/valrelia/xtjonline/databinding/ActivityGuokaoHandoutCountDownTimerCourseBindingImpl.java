/*
 * Concrete binding for the handout layout: it gathers the views by id in one traversal of the
 * inflated tree and passes them to the base class. It then runs the data binding dirty-flag cycle.
 * Because the layout has no variables or expressions, that cycle only sets and clears one flag:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityGuokaoHandoutCountDownTimerCourseBindingImpl extends ActivityGuokaoHandoutCountDownTimerCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id a slot in the array that mapBindings returns; slot 0 holds the root, so
        // the six ids take 1 to 6 and the array size is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.shareIcon, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.divider, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.backButton, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.coverImage, 4);
        // The view with id tabIndicator, slot 5, is cast to MagicIndicator and stored as
        // magicIndicator; the viewPager id at slot 6 becomes viewpager.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tabIndicator, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewPager, 6);
    }

    public ActivityGuokaoHandoutCountDownTimerCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGuokaoHandoutCountDownTimerCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order rather than slot order, e.g. backButton from
        // slot 3 before divider from slot 2; the root in slot 0 becomes rootLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (View) bindings[2]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (MagicIndicator) bindings[5]
            , (ViewPager) bindings[6]
            );
        // Clears the layout tag on the root that marked it for mapBindings; setRootTag then ties
        // the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one binding pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, 0x1, overwrites the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Set between invalidateAll and the executeBindings that follows it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, any id is reported as set and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The binding registers no observable fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
