/*
 * Binds the sign-in layout. A 32-slot map puts the root at 0, the included common title at 1, 24
 * views with ids at 2 to 25, and six views without ids at 26 to 31, which are kept as private
 * fields. The one variable, click, is stored by setClick. Six ClickCallback listeners, numbered 1
 * to 6, are attached by executeBindings only after invalidateAll, and each tap is routed through
 * _internalCallbackOnClick to the matching ClickHandler method. mDirtyFlags, guarded by this,
 * records changes to the include, updates to click and full invalidation.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.BR;

import callback.ClickCallback;

public class ActivitySignInBindingImpl extends ActivitySignInBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 32 slots: 0 the root, 1 the include, 2 to 25 the id-bearing views listed
        // below, and 26 to 31 the views without ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        // Each entry maps a view id to its slot. The constructor passes slots in the base class's
        // parameter order, not in slot order; for example slot 1, the include, is the fourth
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.currentMonth, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.currentMonthContainer, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.dateRecyclerview, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ji_fen_tv, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.left, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.lianXuIv, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.lianXuTip, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.lianXuTv, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.qianDaoContainer, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.riLi, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.riLiContainer, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.right, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.scrollView, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.signInBg, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.signInBtn, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.signInRule, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.taskIv, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.weekRecyclerview, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.zhanKaiContainer, 21);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.zheDieContainer, 22);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.zheDieIv, 23);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.zheDieRecyclerview, 24);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.zheDieTv, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views 26 to 31 have no id, so only this class can reach them; five of them get click
     * listeners in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The six callback fields are built once in the constructor and never replaced, and each tap
     * looks up the current handler from mClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers

    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 32-slot array from view tags and the id table in one walk of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included title binding, which onFieldChange treats
        // as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Makes the title binding a child of this one so its rebinding is driven from here.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each id-less view's tag is cleared after capture, because mapBindings has already used
        // it to find the view.
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        // Storing this binding on root lets a later bind on that view return this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on. Changing
        // a number here without changing the matching case below sends that tap to a different
        // handler method.
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        mCallback6 = new ClickCallback(this, 6);
        // This runs after the callbacks exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that makes executeBindings attach the six listeners, and
                // assigning it also drops any earlier 0x1 or 0x2 bits.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the title binding counts as pending here too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted. A non-null variable of another type makes the cast throw
        // ClassCastException, while null passes through and clears the handler.
        if (BR.click == variableId) {
            setClick((com.valrelia.xtjonline.ui.activity.SignInActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.activity.SignInActivity.ClickHandler Click) {
        // The handler is stored before any rebind is requested, so the callbacks see the new value
        // on the next tap.
        this.mClick = Click;
        synchronized(this) {
            // 0x2 alone does not reattach listeners in executeBindings. Taps still reach the new
            // handler because each callback reads mClick when it fires.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that click has changed.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the title binding so both use the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding.
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        // Only a whole-object change sets 0x1; a change to a single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so bits set during this pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only after a full invalidation. For example, after setClick alone the
        // snapshot is 0x2, 0x2 & 0x4 is 0, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView26.setOnClickListener(mCallback1);
            this.mboundView27.setOnClickListener(mCallback2);
            this.mboundView28.setOnClickListener(mCallback3);
            this.mboundView29.setOnClickListener(mCallback4);
            // signInBtn is the public base-class field for slot 17, while the other five targets
            // are private id-less views.
            this.signInBtn.setOnClickListener(mCallback5);
            this.mboundView31.setOnClickListener(mCallback6);
        }
        // The title binding is rebound on every pass, whatever bits were set.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to ClickCallback in the constructor. An id outside 1 to 6
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // mClick is read once into a local so the null check and the call use the same
                // reference. With no handler set, the tap does nothing.
                com.valrelia.xtjonline.ui.activity.SignInActivity.ClickHandler click = mClick;

                if (click != null) {
                    click.toggleExpand();
                }
                break;
            }
            // Source 2 comes from mboundView27.
            case 2: {
                com.valrelia.xtjonline.ui.activity.SignInActivity.ClickHandler click = mClick;

                if (click != null) {
                    click.showPreviousMonth();
                }
                break;
            }
            // Source 3 comes from mboundView28.
            case 3: {
                com.valrelia.xtjonline.ui.activity.SignInActivity.ClickHandler click = mClick;

                if (click != null) {
                    click.showNextMonth();
                }
                break;
            }
            // Source 4 comes from mboundView29.
            case 4: {
                com.valrelia.xtjonline.ui.activity.SignInActivity.ClickHandler click = mClick;

                if (click != null) {
                    click.openIntegral();
                }
                break;
            }
            // Source 5 comes from signInBtn.
            case 5: {
                com.valrelia.xtjonline.ui.activity.SignInActivity.ClickHandler click = mClick;

                if (click != null) {
                    click.signInToday();
                }
                break;
            }
            // Source 6 comes from mboundView31.
            case 6: {
                com.valrelia.xtjonline.ui.activity.SignInActivity.ClickHandler click = mClick;

                if (click != null) {
                    click.showSignInRules();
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
    //end
}
