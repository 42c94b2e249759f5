/*
 * Binds the knowledge screen's layout: it maps the views into slots, connects the close and search
 * buttons to a click handler, and attaches their listeners when a rebind runs. The constructor
 * maps the views, then invalidateAll sets the listener flag and schedules a rebind.
 * executeBindings later attaches two ClickCallback listeners, which route back through
 * _internalCallbackOnClick by source id. The handler sits in mClick and is read only when a click
 * arrives, so replacing it with setClick needs no reattachment. mDirtyFlags is the shared state
 * and is guarded by synchronizing on this.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.KnowledgeActivity;

import callback.ClickCallback;

public class ActivityKonwledgeMainBindingImpl extends ActivityKonwledgeMainBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are not listed here. mapBindings fills them from the views' binding tags,
        // which is why the constructor clears the tags on the root, ivClose and searchBtn.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ActivityKonwledgeMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the two buttons at 1 and 2, and the four id-mapped views at
        // 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityKonwledgeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, so onFieldChange never
        // sets a flag.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new ClickCallback(this, 2);
        // Source ids 1 and 2 are the case labels in _internalCallbackOnClick: 1 calls close and 2
        // calls search.
        mCallback11 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 is the only bit executeBindings acts on, so
                // after this call the next bind reattaches both listeners.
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
        // Only variable id 2 is accepted, the same id setClick reports through
        // notifyPropertyChanged. Any other id returns false and the value is ignored. A value of
        // another type throws ClassCastException.
        if (2 == variableId) {
            setClick((KnowledgeActivity.KnowledgeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable KnowledgeActivity.KnowledgeClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Setting 0x1 makes hasPendingBindings report true, but executeBindings never checks
            // this bit. The listeners already read mClick when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Click
                KnowledgeActivity.KnowledgeClickHandler Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                // With no handler set, a click on ivClose is dropped. Case 2 does the same for
                // searchBtn.
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Click
                KnowledgeActivity.KnowledgeClickHandler Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.search();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock keeps any flag set while bindings run for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only when 0x2 is present, which happens after invalidateAll. A later
        // setClick on its own does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {

                this.ivClose.setOnClickListener(mCallback11);
                this.searchBtn.setOnClickListener(mCallback12);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
