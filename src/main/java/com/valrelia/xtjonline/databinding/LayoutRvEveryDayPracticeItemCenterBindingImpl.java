/*
 * Binds the center row of an every-day-practice list item: a ConstraintLayout root with eight
 * included day-item layouts, two ConstraintLayout Groups and seven images. The constructor maps
 * the inflated tree into an 18-slot array, hands the children, groups and images to the superclass
 * in its parameter order, links each day item as a contained child, and invalidates everything so
 * the first bind is scheduled. Each day item owns one bit of mDirtyFlags, set when that child
 * reports a whole-binding change; executeBindings clears all bits and runs the eight children's
 * pending bindings. The binding has no expressions of its own, so the groups and images are only
 * exposed as views, never updated here.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.BR;

public class LayoutRvEveryDayPracticeItemCenterBindingImpl extends LayoutRvEveryDayPracticeItemCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root, 1 to 8 are the included day items, and 9 to 17 are the
        // views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Every include hangs off the root (index 0) and reuses the same day-item layout; the
        // second array gives each included binding's slot in the mapped array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_every_day_practice_day_item", "layout_every_day_practice_day_item", "layout_every_day_practice_day_item", "layout_every_day_practice_day_item", "layout_every_day_practice_day_item", "layout_every_day_practice_day_item", "layout_every_day_practice_day_item", "layout_every_day_practice_day_item"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8},
            new int[] {com.valrelia.xtjonline.R.layout.layout_every_day_practice_day_item, com.valrelia.xtjonline.R.layout.layout_every_day_practice_day_item, com.valrelia.xtjonline.R.layout.layout_every_day_practice_day_item, com.valrelia.xtjonline.R.layout.layout_every_day_practice_day_item, com.valrelia.xtjonline.R.layout.layout_every_day_practice_day_item, com.valrelia.xtjonline.R.layout.layout_every_day_practice_day_item, com.valrelia.xtjonline.R.layout.layout_every_day_practice_day_item, com.valrelia.xtjonline.R.layout.layout_every_day_practice_day_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id puts its view in a fixed slot, from group_singular in 9 to iv_road in 17; the
        // constructor reads the views back by these numbers.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.group_singular, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.group_complex, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_pic_grass_bottom, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_pic_clock, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_pic_cloud_bottom, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_pic_cloud_top, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_pic_tree_small, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_pic_two_tree, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_road, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public LayoutRvEveryDayPracticeItemCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-element array for this root using the include and id tables
        // above, and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutRvEveryDayPracticeItemCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable day-item children. Arguments follow the superclass
        // parameter order, not slot order: group_complex (slot 10) is passed before group_singular
        // (slot 9), and the images go 12, 13, 14, 11, 15, 16, 17. An index changed here silently
        // wires a field to the wrong view.
        super(bindingComponent, root, 8
            , (com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) bindings[8]
            , (com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) bindings[5]
            , (com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) bindings[4]
            , (com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) bindings[1]
            , (com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) bindings[7]
            , (com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) bindings[6]
            , (com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) bindings[3]
            , (com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            );
        // Links each day-item child to this parent so its changes come back through onFieldChange;
        // the fields are only set once super has returned.
        setContainedBinding(this.dayItemEight);
        setContainedBinding(this.dayItemFive);
        setContainedBinding(this.dayItemFour);
        setContainedBinding(this.dayItemOne);
        setContainedBinding(this.dayItemSeven);
        setContainedBinding(this.dayItemSix);
        setContainedBinding(this.dayItemThree);
        setContainedBinding(this.dayItemTwo);
        // Slot 0 holds the root ConstraintLayout.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and then setRootTag attaches this binding to the root view.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind without any caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 8 (0x100) maps to no child and marks the whole binding dirty on its own;
                // the assignment drops any child bits, and each child is invalidated next.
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
        // Asks for executeBindings to run later rather than now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; any set bit means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Then the children are asked in order One to Eight, returning true at the first dirty
        // one.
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
        // Only when this binding and all eight children have nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same lifecycle owner, so observers in the day-item layouts follow
        // this binding's lifecycle.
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
        // The registered index picks the child, and the order is its own: 0 is dayItemSix, 2
        // dayItemEight, 3 dayItemTwo, 7 dayItemOne. Each case sets bit 1L << localFieldId, as in
        // the flag mapping below; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDayItemSix((com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) object, fieldId);
            case 1 :
                return onChangeDayItemSeven((com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) object, fieldId);
            case 2 :
                return onChangeDayItemEight((com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) object, fieldId);
            case 3 :
                return onChangeDayItemTwo((com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) object, fieldId);
            case 4 :
                return onChangeDayItemFive((com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) object, fieldId);
            case 5 :
                return onChangeDayItemThree((com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) object, fieldId);
            case 6 :
                return onChangeDayItemFour((com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) object, fieldId);
            case 7 :
                return onChangeDayItemOne((com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDayItemSix(com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding DayItemSix, int fieldId) {
        // A child dirties this binding only when it reports BR._all, which sets bit 0x1 here; any
        // other field id returns false and changes no flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True signals that a rebind is needed.
            return true;
        }
        return false;
    }
    /**
     * Case 1: bit 0x2 for dayItemSeven, under the same BR._all rule.
     */
    private boolean onChangeDayItemSeven(com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding DayItemSeven, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayItemEight(com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding DayItemEight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayItemTwo(com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding DayItemTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayItemFive(com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding DayItemFive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayItemThree(com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding DayItemThree, int fieldId) {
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
     * Case 7: bit 0x80 for dayItemOne, the top child bit, just below the 0x100 that invalidateAll
     * sets.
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
            // Flags are zeroed under the lock before the children run, so a change during the pass
            // sets a new bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // No own expressions: binding here is just running each child's pending bindings, in order
        // One to Eight.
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
        flag 0 (0x1L): dayItemSix
        flag 1 (0x2L): dayItemSeven
        flag 2 (0x4L): dayItemEight
        flag 3 (0x8L): dayItemTwo
        flag 4 (0x10L): dayItemFive
        flag 5 (0x20L): dayItemThree
        flag 6 (0x40L): dayItemFour
        flag 7 (0x80L): dayItemOne
        flag 8 (0x100L): null
    flag mapping end*/
}
