/*
 * Concrete binding for the same layout: it finds the views in one pass over the inflated tree and
 * hands them to the base constructor. It then runs the data binding dirty-flag cycle. The layout
 * has no variables or expressions, so that cycle only raises and clears a single flag:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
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

public class ActivityGuokaoCountDownTimerCourseBindingImpl extends ActivityGuokaoCountDownTimerCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so ids start at 1 and the array size of 7 covers slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.shareIcon, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.divider, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.backButton, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.coverImage, 4);
        // The tabIndicator id fills slot 5, which the constructor casts to MagicIndicator and
        // stores as magicIndicator; the viewPager id at slot 6 likewise becomes the viewpager
        // field.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tabIndicator, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewPager, 6);
    }

    public ActivityGuokaoCountDownTimerCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGuokaoCountDownTimerCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not slot order: backButton is slot
        // 3, shareIcon slot 1, and the root from slot 0 becomes rootLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (View) bindings[2]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (MagicIndicator) bindings[5]
            , (ViewPager) bindings[6]
            );
        // Clears the layout tag that mapBindings read on the root; setRootTag then links the root
        // view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; it replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from invalidateAll until the next executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as accepted and the value is
        // discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply; clearing the flag makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
