/*
 * Binds a layout whose ConstraintLayout root holds eight included copies of one day-item layout
 * and two ImageViews, and binds no variables of its own. The static tables tell mapBindings where
 * each view goes in an 11-slot array: the root in slot 0, the eight included bindings in slots 1
 * to 8, and the two id'd images in slots 9 and 10. The constructor passes those slots to the
 * parent and marks every included binding as contained. After that, invalidation, pending checks,
 * lifecycle owners and execution are forwarded to all eight children, and mDirtyFlags holds one
 * bit per child plus one general bit.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class LayoutRvEveryDayPracticeItemTopBindingImpl extends LayoutRvEveryDayPracticeItemTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table size 11 is the total slot count: root, eight includes and two views with ids.
        // All eight entries hang off slot 0 and use the same layout, written in order to slots 1
        // through 8, so include slot 1 is the first copy and slot 8 the last.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_every_day_practice_day_item", "layout_every_day_practice_day_item", "layout_every_day_practice_day_item", "layout_every_day_practice_day_item", "layout_every_day_practice_day_item", "layout_every_day_practice_day_item", "layout_every_day_practice_day_item", "layout_every_day_practice_day_item"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8},
            new int[] {com.valrelia.xtjonline.R.layout.layout_every_day_practice_day_item, com.valrelia.xtjonline.R.layout.layout_every_day_practice_day_item, com.valrelia.xtjonline.R.layout.layout_every_day_practice_day_item,
                com.valrelia.xtjonline.R.layout.layout_every_day_practice_day_item, com.valrelia.xtjonline.R.layout.layout_every_day_practice_day_item, com.valrelia.xtjonline.R.layout.layout_every_day_practice_day_item,
                com.valrelia.xtjonline.R.layout.layout_every_day_practice_day_item, com.valrelia.xtjonline.R.layout.layout_every_day_practice_day_item});
        // Views located by id come after the includes: iv_road lands in slot 9 and iv_pic in slot
        // 10. The constructor casts exactly these slots to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_road, 9);
        sViewsWithIds.put(R.id.iv_pic, 10);
    }
    /**
     * The root view from slot 0, kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRvEveryDayPracticeItemTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must match the size given to IncludedLayouts and cover the highest slot used, 10,
        // or the casts in the private constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutRvEveryDayPracticeItemTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, one per child, matching localFieldId 0 to
        // 7 in onFieldChange. The casts do not follow slot order: slot 8 is passed first, slot 1
        // fourth, and slot 10 before slot 9. Reordering them would hand views to the wrong parent
        // fields.
        super(bindingComponent, root, 8
            , (com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) bindings[8]
            , (com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) bindings[5]
            , (com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) bindings[4]
            , (com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) bindings[1]
            , (com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) bindings[7]
            , (com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) bindings[6]
            , (com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) bindings[3]
            , (com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding) bindings[2]
            , (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[9]
            );
        // Marking each child as contained ties it to this binding, so a rebind a child asks for is
        // routed through this binding instead of running separately.
        setContainedBinding(this.dayItemEight);
        setContainedBinding(this.dayItemFive);
        setContainedBinding(this.dayItemFour);
        setContainedBinding(this.dayItemOne);
        setContainedBinding(this.dayItemSeven);
        setContainedBinding(this.dayItemSix);
        setContainedBinding(this.dayItemThree);
        setContainedBinding(this.dayItemTwo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout tag that mapBindings read to place the root
        // in slot 0.
        this.mboundView0.setTag(null);
        // Storing this binding on the root lets a later bind or getBinding on the same view return
        // this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll dereferences all eight
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, the general bit with no child behind it, so hasPendingBindings
                // reports true until executeBindings clears it. The child bits 0x1 to 0x80 stay
                // clear here because each child is invalidated directly below.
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
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock. The children are then asked
        // outside it, from One to Eight, and the first child with pending work ends the scan.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Reached only when the own flags are zero and none of the eight children has anything
        // pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored for any id, and every call reports true, whatever the id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The parent gets the owner first, then each child gets the same one, so observers in
        // every child follow a single lifecycle.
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
        // localFieldId selects the child according to the flag mapping below, for example 0 is
        // dayItemEight and 7 is dayItemOne. Any id outside 0 to 7 falls through and returns false.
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
        // Only a whole-object change (BR._all) marks the child dirty and returns true. Any
        // specific field id returns false and leaves the flags untouched. The other seven handlers
        // follow the same rule, each with its own bit.
        if (fieldId == com.valrelia.xtjonline.BR._all) {
            synchronized(this) {
                    // Bit 0x1 is flag 0; for example, a child at field 0 reporting _all turns
                    // flags 0x0 into 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayItemTwo(com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding DayItemTwo, int fieldId) {
        if (fieldId == com.valrelia.xtjonline.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayItemFive(com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding DayItemFive, int fieldId) {
        if (fieldId == com.valrelia.xtjonline.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayItemThree(com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding DayItemThree, int fieldId) {
        if (fieldId == com.valrelia.xtjonline.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayItemSix(com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding DayItemSix, int fieldId) {
        if (fieldId == com.valrelia.xtjonline.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayItemSeven(com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding DayItemSeven, int fieldId) {
        if (fieldId == com.valrelia.xtjonline.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayItemFour(com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding DayItemFour, int fieldId) {
        if (fieldId == com.valrelia.xtjonline.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayItemOne(com.valrelia.xtjonline.databinding.LayoutEveryDayPracticeDayItemBinding DayItemOne, int fieldId) {
        if (fieldId == com.valrelia.xtjonline.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are reset before the children run, so a change recorded while they execute sets a
        // fresh bit that this reset does not erase.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding evaluates nothing from its own flags. It only makes each child flush its
        // pending bindings, in order from One to Eight.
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
        flag 0 (0x1L): DayItemEight
        flag 1 (0x2L): DayItemTwo
        flag 2 (0x4L): DayItemFive
        flag 3 (0x8L): DayItemThree
        flag 4 (0x10L): DayItemSix
        flag 5 (0x20L): DayItemSeven
        flag 6 (0x40L): DayItemFour
        flag 7 (0x80L): DayItemOne
        flag 8 (0x100L): null
    flag mapping end*/
}
