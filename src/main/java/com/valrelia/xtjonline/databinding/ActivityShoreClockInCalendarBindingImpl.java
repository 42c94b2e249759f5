/*
 * Concrete binding for the shore clock-in calendar layout. The constructor collects 19
 * id-addressed views plus the root from the tree, among them a calendar view, a card view and a
 * RadiusColorProgressBar, and passes them to the superclass in slot order. It declares no
 * includes, variables, listeners or observed fields. After construction, the only state is a
 * dirty-flag word guarded by synchronized(this), which invalidateAll sets and executeBindings
 * clears. The code holding the binding reads and updates the views; no binding expression does.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityShoreClockInCalendarBindingImpl extends ActivityShoreClockInCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts, so mapBindings has no nested bindings
        // to create.
        sIncludes = null;
        // Ids map to slots 1 to 19 and the constructor reads them back in the same order. Adding a
        // view therefore means adding an entry here, raising the count passed to mapBindings, and
        // extending the superclass arguments, all together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.calendarView, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.cardViewCalendar, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivArrowRightSwitchActivity, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_back, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivHeadBg, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivSelectDateLast, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivSelectDateNext, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutSelectActivity, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.llSelectYearMonth, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.progressIndicator, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvArrowRightSwitchActivity, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvCardReplacements, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvGoToFinish, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvSelectActivityClockInProgress, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvSelectActivityName, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvSelectActivityTime, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvSelectYearMonth, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_title, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvToday, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityShoreClockInCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 covers the root in slot 0 plus the 19 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityShoreClockInCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 because nothing is observed. Each cast must match the view's type
        // in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.valrelia.xtjonline.widget.RadiusColorProgressBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for the lookup; setRootTag then records this binding on
        // the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single one-time bit, which replaces the all-ones starting value when
                // the constructor calls this method.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass; hasPendingBindings stays true until executeBindings clears the flag.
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
            // No variables exist, so setVariable returns false for every id and ignores the value.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the word under the lock is the entire pass, since nothing in this
        // layout is bound from expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
