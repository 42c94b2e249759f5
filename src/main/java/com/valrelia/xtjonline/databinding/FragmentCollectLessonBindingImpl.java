/*
 * Binds the collect-lesson fragment layout in the same way as the course variant. mapBindings
 * fills twelve slots, the constructor casts them into the base fields, and four ClickCallback
 * instances send clicks to _internalCallbackOnClick with a source id. mDirtyFlags, locked on this,
 * records what needs rebinding. Only a full invalidation attaches listeners, and the ClickHandler
 * is looked up on each click, so setClick takes effect without new listeners. The included empty
 * layout is rebound on every executeBindings.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

public class FragmentCollectLessonBindingImpl extends FragmentCollectLessonBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and contains the layout_empty_one include, stored in slot 5; the 12
        // must equal the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_one"},
            new int[] {5},
            new int[] {com.valrelia.xtjonline.R.layout.layout_empty_one});
        // The SmartRefreshLayout, RecyclerView, containers and divider lines are located by id and
        // occupy slots 6 to 11.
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

    public FragmentCollectLessonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot numbers from the tables above index the returned array; a mismatch causes a
        // ClassCastException in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCollectLessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Tags are cleared only on views mapped by binding tag (slots 0 to 4).
        this.cancelGuanLi.setTag(null);
        this.delete.setTag(null);
        // Registers emptyInclude as a contained child, so it defers its rebinds to this binding.
        setContainedBinding(this.emptyInclude);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.piLiangGuanLi.setTag(null);
        this.selectedAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback143 = new ClickCallback(this, 4);
        mCallback141 = new ClickCallback(this, 2);
        mCallback142 = new ClickCallback(this, 3);
        mCallback140 = new ClickCallback(this, 1);
        // Sets the flags to 0x4, overwriting the all-ones initializer, so the first pass attaches
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing clears 0x1 and 0x2; the 0x4 pass already does
                // everything those bits would.
                mDirtyFlags = 0x4L;
        }
        emptyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any nonzero flag, or when the child has pending work.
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
        // Only variable id 2 is handled, by casting to the lesson ClickHandler. A value of another
        // type causes a ClassCastException, and other ids return false.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.fragment.CollectLessonFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.fragment.CollectLessonFragment.ClickHandler Click) {
        // Bit 0x2 only schedules a pass; listeners stay as they are, since they fetch mClick at
        // click time.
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
        // The included layout observes with the same lifecycle owner as this one.
        emptyInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the included layout, is the only observed field; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyInclude((com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyInclude(com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding EmptyInclude, int fieldId) {
        // Field id 0 sets bit 0x1 and asks for a rebind; other ids are ignored.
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
            // Taking and zeroing the flags in one locked step keeps bits set mid-pass for the next
            // pass. Example: the constructor leaves 0x4 and listeners attach; setClick alone
            // leaves 0x2 and they are not touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // cancelGuanLi gets id 2, delete id 4, piLiangGuanLi id 1 and selectedAll id 3.
            this.cancelGuanLi.setOnClickListener(mCallback141);
            this.delete.setOnClickListener(mCallback143);
            this.piLiangGuanLi.setOnClickListener(mCallback140);
            this.selectedAll.setOnClickListener(mCallback142);
        }
        // Runs unconditionally, so the included layout is refreshed on every pass.
        executeBindingsOn(emptyInclude);
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.valrelia.xtjonline.ui.fragment.CollectLessonFragment.ClickHandler click = mClick;



        // With a null handler or a sourceId outside 1 to 4 nothing happens. For example, tapping
        // selectedAll sends 3 and calls toggleSelectAll().
        switch(sourceId) {
            case 4: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    if (click != null) { click.deleteSelected(); }
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    if (click != null) { click.exitManageMode(); }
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
                    if (click != null) { click.enterManageMode(); }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
