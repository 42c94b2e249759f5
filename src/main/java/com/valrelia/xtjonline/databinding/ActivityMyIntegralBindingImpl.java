/*
 * Binds layout activity_my_integral and turns clicks on three views into calls on the bound
 * IntegralActions handler. mapBindings fills eight slots: the root at 0, the two action TextViews
 * at 1 and 2, an ImageView at 3, the title include at 4 and three views found by id at 5 to 7.
 * Each click listener carries a source id, and _internalCallbackOnClick dispatches on that id to a
 * private method. That method reads clickHandler at click time and skips the call when it is null.
 * In mDirtyFlags, 0x1 is the title include, 0x2 the handler and 0x4 a full invalidate.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

/**
 * Implements ClickCallback so the three listeners route clicks back here by source id.
 */
public class ActivityMyIntegralBindingImpl extends ActivityMyIntegralBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots; the title include inside the root at index 0 binds into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {4},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 are views found only by id, and no bindings are set on them here.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.holder_container, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.second_info, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.third_info, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMyIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for the title include. Slot 7 (id third_info) becomes thirdInfo;
        // slot 6 (id second_info) and slot 5 fill the textView3 and holderContainer parameters.
        super(bindingComponent, root, 1
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        setContainedBinding(this.titleBinding);
        // Tags are cleared on the root and on each view that gets a click listener once mapping is
        // done.
        this.firstAction.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[3];
        this.imageView.setTag(null);
        this.secondAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        // Each listener is built with this binding and a source id: 2 for secondAction, 3 for
        // imageView and 1 for firstAction. _internalCallbackOnClick later switches on that id.
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        // Runs after the listeners exist, so the first executeBindings can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click handler; any other id makes this return false.
        if (1 == variableId) {
            setClickHandler((com.valrelia.xtjonline.ui.activity.MyIntegralActivity.IntegralActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.valrelia.xtjonline.ui.activity.MyIntegralActivity.IntegralActions ClickHandler) {
        // Sets bit 0x2, but executeBindings reattaches listeners only on 0x4. A new handler still
        // takes effect because each click reads this field afresh.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitle((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTitle(LayoutCommonTitleBinding CommonTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the rebind
        // is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidate, such as the one from the constructor;
        // a handler change alone (0x2) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstAction.setOnClickListener(mCallback1);
            this.imageView.setOnClickListener(mCallback3);
            this.secondAction.setOnClickListener(mCallback2);
        }
        // The title include is rebound on every pass, whatever bits were set.
        executeBindingsOn(titleBinding);
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local so the null check and the call both see the same handler.
        com.valrelia.xtjonline.ui.activity.MyIntegralActivity.IntegralActions clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.goToIntegralDetails();
        }
    }
    /**
     * Reached for source id 3, the ImageView.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        com.valrelia.xtjonline.ui.activity.MyIntegralActivity.IntegralActions clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.goToMain();
        }
    }
    /**
     * Reached for source id 2, secondAction.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        com.valrelia.xtjonline.ui.activity.MyIntegralActivity.IntegralActions clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.goToSignIn();
        }
    }

    /**
     * Maps each source id to an action: 1 (firstAction) goes to goToIntegralDetails, 2
     * (secondAction) to goToSignIn and 3 (imageView) to goToMain. The private methods' suffixes do
     * not follow the ids, and any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick0(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CommonTitle
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
