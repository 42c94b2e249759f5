/*
 * Binds the bottom row of an every-day-practice list item: a ConstraintLayout root holding eight
 * included day-item layouts and a road image. Construction maps the inflated tree into a 10-slot
 * array, passes the eight day-item bindings and the image to the superclass, links each day item
 * as a contained child, then marks everything dirty so a first bind is scheduled. A whole-binding
 * change in a day item sets that child's bit in mDirtyFlags, and executeBindings clears the flags
 * and runs each child's pending bindings. This layout evaluates no expressions of its own, so
 * every rebind only passes work down to the eight children.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.BR;

public class LayoutRvEveryDayPracticeItemBottomBindingImpl extends LayoutRvEveryDayPracticeItemBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: index 0 is the root, 1 to 8 are the included day items, and 9 is the road
        // image.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // All eight includes sit directly under the root (index 0) and use the same day-item
        // layout; the int array gives the slot where mapBindings stores each included binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_every_day_practice_day_item", "layout_every_day_practice_day_item", "layout_every_day_practice_day_item", "layout_every_day_practice_day_item", "layout_every_day_practice_day_item", "layout_every_day_practice_day_item", "layout_every_day_practice_day_item", "layout_every_day_practice_day_item"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8},
            new int[] {com.valrelia.xtjonline.R.layout.layout_every_day_practice_day_item, com.valrelia.xtjonline.R.layout.layout_every_day_practice_day_item, com.valrelia.xtjonline.R.layout.layout_every_day_practice_day_item, com.valrelia.xtjonline.R.layout.layout_every_day_practice_day_item, com.valrelia.xtjonline.R.layout.layout_every_day_practice_day_item, com.valrelia.xtjonline.R.layout.layout_every_day_practice_day_item, com.valrelia.xtjonline.R.layout.layout_every_day_practice_day_item, com.valrelia.xtjonline.R.layout.layout_every_day_practice_day_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The road image is the only view looked up by id, and it lands in slot 9; no other plain
        // view of this layout is reachable from the binding.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_road, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public LayoutRvEveryDayPracticeItemBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-element array using sIncludes and
        // sViewsWithIds; the private constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutRvEveryDayPracticeItemBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count, one per day-item child that reports changes through
        // onFieldChange. Arguments follow the superclass parameter order, not slot order:
        // dayItemEight comes from slot 8, dayItemFive from slot 5, dayItemOne from slot 1.
        // Changing an index here points a field at a different included view.
        super(bindingComponent, root, 8
            , (com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) bindings[8]
            , (com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) bindings[5]
            , (com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) bindings[4]
            , (com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) bindings[1]
            , (com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) bindings[7]
            , (com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) bindings[6]
            , (com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) bindings[3]
            , (com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) bindings[2]
            , (android.widget.ImageView) bindings[9]
            );
        // Each child is linked to this parent so its changes reach onFieldChange and its rebinds
        // can be driven from here. This must come after super has assigned the fields, or the
        // calls would get null.
        setContainedBinding(this.dayItemEight);
        setContainedBinding(this.dayItemFive);
        setContainedBinding(this.dayItemFour);
        setContainedBinding(this.dayItemOne);
        setContainedBinding(this.dayItemSeven);
        setContainedBinding(this.dayItemSix);
        setContainedBinding(this.dayItemThree);
        setContainedBinding(this.dayItemTwo);
        // Slot 0 is the root view itself.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks this binding and all children dirty and schedules the first bind, so the views get
        // bound without any caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, which belongs to no child and on its own marks the whole
                // binding dirty. It replaces rather than ORs the flags, so any child bits are
                // dropped; the children are invalidated right below anyway.
                mDirtyFlags = 0x100L;
        }
        dayItemOne.invalidateAll();
        dayItemTwo.invalidateAll();
        dayItemThree.invalidateAll();
        dayItemFour.invalidateAll();
        dayItemFive.invalidateAll();
        dayItemSix.invalidateAll();
        dayItemSeven.invalidateAll();
        dayItemEight.invalidateAll();
        // Schedules a later executeBindings instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the writers use; any nonzero bit means a
            // rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only after this binding's own flags are clean, in order One to
        // Eight, and the first dirty child ends the scan.
        if (dayItemOne.hasPendingBindings()) {
            return true;
        }
        if (dayItemTwo.hasPendingBindings()) {
            return true;
        }
        if (dayItemThree.hasPendingBindings()) {
            return true;
        }
        if (dayItemFour.hasPendingBindings()) {
            return true;
        }
        if (dayItemFive.hasPendingBindings()) {
            return true;
        }
        if (dayItemSix.hasPendingBindings()) {
            return true;
        }
        if (dayItemSeven.hasPendingBindings()) {
            return true;
        }
        if (dayItemEight.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all eight children are clean.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every child so observable data in the day-item layouts is tied to
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        dayItemOne.setLifecycleOwner(lifecycleOwner);
        dayItemTwo.setLifecycleOwner(lifecycleOwner);
        dayItemThree.setLifecycleOwner(lifecycleOwner);
        dayItemFour.setLifecycleOwner(lifecycleOwner);
        dayItemFive.setLifecycleOwner(lifecycleOwner);
        dayItemSix.setLifecycleOwner(lifecycleOwner);
        dayItemSeven.setLifecycleOwner(lifecycleOwner);
        dayItemEight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index a child was registered under, and here it does not follow name
        // order: 0 is dayItemEight, 1 dayItemTwo, 7 dayItemOne. Each case sets the bit of the same
        // number, 1L << localFieldId, matching the flag mapping below; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDayItemEight((com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) object, fieldId);
            case 1 :
                return onChangeDayItemTwo((com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) object, fieldId);
            case 2 :
                return onChangeDayItemFive((com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) object, fieldId);
            case 3 :
                return onChangeDayItemThree((com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) object, fieldId);
            case 4 :
                return onChangeDayItemSix((com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) object, fieldId);
            case 5 :
                return onChangeDayItemSeven((com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) object, fieldId);
            case 6 :
                return onChangeDayItemFour((com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) object, fieldId);
            case 7 :
                return onChangeDayItemOne((com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDayItemEight(com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding DayItemEight, int fieldId) {
        // Only a whole-binding change (BR._all) marks the child dirty, here bit 0x1. Any other
        // field id returns false and leaves the flags as they were, so no rebind follows from it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the framework that this change needs a rebind.
            return true;
        }
        return false;
    }
    /**
     * Case 1: sets bit 0x2 for dayItemTwo under the same BR._all rule.
     */
    private boolean onChangeDayItemTwo(com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding DayItemTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayItemFive(com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding DayItemFive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayItemThree(com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding DayItemThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayItemSix(com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding DayItemSix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayItemSeven(com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding DayItemSeven, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayItemFour(com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding DayItemFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 7: sets bit 0x80 for dayItemOne, the highest child bit; 0x100 above it is only set by
     * invalidateAll.
     */
    private boolean onChangeDayItemOne(com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding DayItemOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change that arrives
            // during the pass sets a fresh bit and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, binding means running each child's pending bindings, in
        // order One to Eight.
        executeBindingsOn(dayItemOne);
        executeBindingsOn(dayItemTwo);
        executeBindingsOn(dayItemThree);
        executeBindingsOn(dayItemFour);
        executeBindingsOn(dayItemFive);
        executeBindingsOn(dayItemSix);
        executeBindingsOn(dayItemSeven);
        executeBindingsOn(dayItemEight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dayItemEight
        flag 1 (0x2L): dayItemTwo
        flag 2 (0x4L): dayItemFive
        flag 3 (0x8L): dayItemThree
        flag 4 (0x10L): dayItemSix
        flag 5 (0x20L): dayItemSeven
        flag 6 (0x40L): dayItemFour
        flag 7 (0x80L): dayItemOne
        flag 8 (0x100L): null
    flag mapping end*/
}
