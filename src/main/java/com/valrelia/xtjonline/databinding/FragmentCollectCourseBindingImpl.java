/*
 * Binds the collect-course fragment layout. mapBindings locates twelve view slots and the
 * constructor hands them to the FragmentCollectCourseBinding base. Four ClickCallback objects
 * route clicks on the management text views into _internalCallbackOnClick. Pending work is a bit
 * set in mDirtyFlags, guarded by synchronized(this): setters and child-change notices set bits,
 * and executeBindings takes and clears them in one locked step. Listeners are attached only on a
 * full-invalidation pass, and the handler is read from mClick when a click happens, so replacing
 * the handler needs no rewiring.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

public class FragmentCollectCourseBindingImpl extends FragmentCollectCourseBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the count passed to mapBindings. Slot 0, the root, holds the
        // layout_empty_one include, whose binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_one"},
            new int[] {5},
            new int[] {com.valrelia.xtjonline.R.layout.layout_empty_one});
        // Views located by resource id rather than by binding tag fill slots 6 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.bottom_container, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.cancel_manager_container, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.line1, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.line2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCollectCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array indexed by the slot numbers above, and the private
        // constructor casts each slot to the type the base expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCollectCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            );
        // Only the tag-mapped slots (0 to 4) get setTag(null); the id-mapped views keep their
        // tags.
        this.cancelGuanLi.setTag(null);
        this.delete.setTag(null);
        // Makes emptyInclude a child of this binding so its rebind requests are forwarded here.
        setContainedBinding(this.emptyInclude);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.piLiangGuanLi.setTag(null);
        this.selectedAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new ClickCallback(this, 4);
        mCallback85 = new ClickCallback(this, 2);
        mCallback86 = new ClickCallback(this, 3);
        mCallback84 = new ClickCallback(this, 1);
        // Replaces the all-ones field initializer with 0x4, so the first executeBindings attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so pending 0x1 and 0x2 bits are
                // dropped. The 0x4 pass covers everything this class binds.
                mDirtyFlags = 0x4L;
        }
        emptyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, although only 0x4 changes this class's own views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted. Any other id leaves state untouched and returns
        // false, so the caller knows it was not consumed.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.fragment.CollectCourseFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.fragment.CollectCourseFragment.ClickHandler Click) {
        // The handler is stored before the bit is set, so a triggered pass sees it. Bit 0x2 does
        // not rewire listeners, because the callbacks read mClick on every click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout, matching the field count of 1 given to the base;
        // other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyInclude((com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyInclude(com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding EmptyInclude, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter that runs during binding
            // leaves bits for the next pass. Example: after the constructor the flags are 0x4 and
            // all four listeners attach; a later setClick leaves 0x2, and the next pass skips that
            // block.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Wiring is piLiangGuanLi to id 1, cancelGuanLi to id 2, selectedAll to id 3 and
            // delete to id 4.
            this.cancelGuanLi.setOnClickListener(mCallback85);
            this.delete.setOnClickListener(mCallback87);
            this.piLiangGuanLi.setOnClickListener(mCallback84);
            this.selectedAll.setOnClickListener(mCallback86);
        }
        // The included layout is rebound on every pass, whatever bits were set.
        executeBindingsOn(emptyInclude);
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.valrelia.xtjonline.ui.fragment.CollectCourseFragment.ClickHandler click = mClick;



        // mClick is read once, so the null check and the call use the same handler. A null handler
        // or an unknown id makes the click a no-op; tapping delete sends sourceId 4 and calls
        // click.delete().
        switch(sourceId) {
            case 4: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    if (click != null) { click.delete(); }
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    if (click != null) { click.cancelManager(); }
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    if (click != null) { click.toggleSelectAll(); }
                }
                break;
            }
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    if (click != null) { click.piliang(); }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
