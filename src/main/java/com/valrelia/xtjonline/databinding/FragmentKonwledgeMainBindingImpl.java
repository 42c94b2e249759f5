/*
 * Binds the knowledge main layout by finding its nine indexed views once, handing them to the
 * parent constructor and wiring the search button to a click callback. State lives in mDirtyFlags:
 * invalidateAll and setClick mark it under a lock, and executeBindings reads it and clears it when
 * the scheduled rebind runs. The button's listener reads mClick only at the moment of a click.
 * Because of that, replacing the callback never requires the listener to be set again, and only a
 * full rebind attaches it.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so the search button's listener calls back into
 * _internalCallbackOnClick.
 */
public class FragmentKonwledgeMainBindingImpl extends FragmentKonwledgeMainBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root. Slot 1, the search
        // button, is not listed here, so it is found through its tag rather than its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout_placeholder, 2);
        sViewsWithIds.put(R.id.top_container, 3);
        sViewsWithIds.put(R.id.ll_type, 4);
        sViewsWithIds.put(R.id.tv_recommend, 5);
        sViewsWithIds.put(R.id.tv_focus, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener object serves every rebind. The 1 passed when it is built comes back as
     * sourceId, and the click handler ignores it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback325;

    public FragmentKonwledgeMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentKonwledgeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slot numbers must match sViewsWithIds. For example, line is at slot 7 and
        // viewpager at slot 8, so any change to that map has to be mirrored here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags were needed only to find the views. Clearing them leaves the tag slots free.
        this.mboundView0.setTag(null);
        this.searchBtn.setTag(null);
        setRootTag(root);
        mCallback325 = new ClickCallback(this, 1);
        // Sets the full-rebind flag, so the first pending bind attaches the search listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1. The 0x2 flag alone
                // triggers the only work executeBindings does.
                mDirtyFlags = 0x2L;
        }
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
        // 2 is the only variable id this binding accepts, and any other id returns false. A value
        // of the wrong type fails the cast with a ClassCastException.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.fragment.MainKnowledgeFragment.ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.fragment.MainKnowledgeFragment.ClickCallback Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks a bind as pending so that hasPendingBindings reports true. The listener
            // already in place picks up the new callback on its next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and clearing them under the lock means a setClick that races with this
        // pass leaves its flag for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction dirtyFlags is 0x2, so the listener is set. After only a setClick call
        // it is 0x1, so nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            this.searchBtn.setOnClickListener(mCallback325);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the callback into a local once, so the null check and the call see the same
        // object. With no callback set, a click does nothing.
        com.valrelia.xtjonline.ui.fragment.MainKnowledgeFragment.ClickCallback click = mClick;
        if (click != null) {
            click.onSearchClick();
        }
    }
    // dirty flag: 0x1L click changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
