/*
 * Concrete binding for activity_my_msg. It finds every view once through mapBindings, wires two
 * click listeners that forward to whatever ClickHandler is current, and keeps the nested title
 * binding in step with its own. Its state is mDirtyFlags, a bitmask: setClick, invalidateAll and
 * the include change callback write it under the object's lock, and executeBindings reads and
 * clears it. Clicks reach _internalCallbackOnClick, which reads mClick at click time, so swapping
 * the handler needs no listener rewiring.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

public class ActivityMyMsgBindingImpl extends ActivityMyMsgBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has eight slots: 0 is the root, 1 the TextView kept as mboundView1, 2
        // closeIcon, 3 the title include, and 4 to 7 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include is nested under slot 0, the root, and its binding is stored in slot 3; the
        // name, slot and layout arrays run in parallel.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {3},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.open_msg_container, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.msg_icon, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public ActivityMyMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[8] filled at the indices set up in the
        // static block, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the include, at
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the tag that mapping used to locate this view; mboundView0 and mboundView1 are
        // cleared the same way below.
        this.closeIcon.setTag(null);
        // Registers the include so that its rebind requests are routed through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new ClickCallback(this, 1);
        mCallback35 = new ClickCallback(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit 0x4, so the
        // first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any partial bits already pending fold into
                // the single full-rebind bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its views are rebound along with this binding's.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then the include, so a pending title update alone still
            // makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is click, the same id that setClick passes to notifyPropertyChanged; any
        // other id returns false.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.activity.MyMsgActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.activity.MyMsgActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets only the click bit. executeBindings rewires listeners only on 0x4, which is
            // enough because the listeners fetch mClick when clicked.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the click property are notified before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the include; any other id reports the change as unhandled.
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        // Only fieldId 0 sets the include bit 0x1; other field ids of the include return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title include gets the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. For example, after setClick alone
        // dirtyFlags is 0x2, this test fails, and the existing listeners pick up the new handler
        // by themselves.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeIcon.setOnClickListener(mCallback35);
            this.mboundView1.setOnClickListener(mCallback34);
        }
        // The include's pending bindings run as part of this same pass.
        executeBindingsOn(include);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mClick is read into a local once, so the null check and the call see the same
                // handler.
                com.valrelia.xtjonline.ui.activity.MyMsgActivity.ClickHandler click = mClick;


                // When no handler is set, the click is dropped without effect.
                if (click != null) {
                    click.requestNotificationPermission();
                }
                break;
            }
            case 2: {
                com.valrelia.xtjonline.ui.activity.MyMsgActivity.ClickHandler click = mClick;


                if (click != null) {
                    click.hideOpenMsgHint();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
