/*
 * Connects the watch history views and the included title binding to a click handler. The
 * constructor maps the inflated views into 12 slots, with slot 5 holding the title binding. It
 * also creates four ClickCallback listeners with source ids 1 to 4, which _internalCallbackOnClick
 * routes to the handler methods. The first executeBindings attaches them to the four action texts,
 * and every pass also runs the title binding. Invalidation, pending-binding checks and the
 * lifecycle owner are passed down to the title binding so parent and child stay in step.
 * mDirtyFlags, guarded by the binding's lock, records what changed.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class ActivityWatchHistoryBindingImpl extends ActivityWatchHistoryBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the slot count for indexes 0 to 11. The title layout is included in the view at
        // slot 0, the root, and its binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {5},
            new int[] {R.layout.layout_common_title});
        // Views with ids get the fixed slots 6 to 11. Slots 1 to 4 have no entry here; they are
        // the four action texts whose tags the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.bottom_container, 8);
        sViewsWithIds.put(R.id.cancel_manager_container, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.line2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback212;
    @Nullable
    private final android.view.View.OnClickListener mCallback213;
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    @Nullable
    private final android.view.View.OnClickListener mCallback211;

    public ActivityWatchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes the include table so that slot 5 receives a binding object rather than a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWatchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 1 local field, the title binding is observed as field 0, which is why onFieldChange
        // handles case 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.cancelGuanLi.setTag(null);
        this.delete.setTag(null);
        // Registers the title binding as a child so it is bound together with this one.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.piLiangGuanLi.setTag(null);
        this.selectedAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback212 = new ClickCallback(this, 3);
        mCallback213 = new ClickCallback(this, 4);
        mCallback210 = new ClickCallback(this, 1);
        mCallback211 = new ClickCallback(this, 2);
        // Sets flag 0x4 so the first executeBindings attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 and 0x2 bits are dropped;
                // executeBindings tests only 0x4.
                mDirtyFlags = 0x4L;
        }
        // The title binding is invalidated too, so its own views are bound again on the next pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending for this binding, even when its own
        // flags are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is click, matching notifyPropertyChanged(2) in setClick. Other ids return
        // false with no effect. A non-null handler of another type throws ClassCastException at
        // the cast.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.activity.WatchHistoryActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.activity.WatchHistoryActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 only schedules a pass; the listeners read mClick when tapped, so no view
            // changes here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding counted by the constructor's field count of 1. Any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        // Only field id 0 marks this binding dirty and returns true, which asks for a rebind.
        // Other property ids from the title binding are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.valrelia.xtjonline.ui.activity.WatchHistoryActivity.ClickHandler click = mClick;



        // Example: tapping selectedAll runs mCallback212, which was built with id 3, so case 3
        // calls allSelect. Tapping delete runs mCallback213 with id 4 and calls deleteHistory.
        // Each case skips the call when no handler is set.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.managerDelete();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.cancelManager();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.allSelect();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.deleteHistory();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set by a setter during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on full invalidation; the 0x1 and 0x2 bits alone do nothing
        // here.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelGuanLi.setOnClickListener(mCallback211);
            this.delete.setOnClickListener(mCallback213);
            this.piLiangGuanLi.setOnClickListener(mCallback210);
            this.selectedAll.setOnClickListener(mCallback212);
        }
        // This runs outside the flag check, so the title binding gets its own pass on every
        // executeBindings.
        executeBindingsOn(include);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so the title binding observes with the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
