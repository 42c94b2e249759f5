/*
 * Binds the main shopping screen: the inflated views, including an included title layout, are
 * mapped into the superclass fields, and four clickable views are wired to one click handler.
 * mDirtyFlags, guarded by synchronized(this), tracks the title binding with 0x1, the handler with
 * 0x2 and the listener pass with 0x4. invalidateAll, setClick and onChangeCommonTitle set these
 * bits, and executeBindings takes a snapshot of them and clears them. The nested commonTitle
 * binding follows this one: invalidation, pending checks, the lifecycle owner and execution are
 * all passed down to it. Each ClickCallback carries a source id that _internalCallbackOnClick uses
 * to pick the handler method.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class ActivityShoppingMainBindingImpl extends ActivityShoppingMainBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has fourteen slots in all. The root in slot 0 holds one include,
        // layout_common_title, whose binding goes into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {5},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        // Slots 6 to 13 come from view ids, while slots 1 to 4 are tagged views found without ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.search_container, 7);
        sViewsWithIds.put(R.id.search_icon, 8);
        sViewsWithIds.put(R.id.search_et, 9);
        sViewsWithIds.put(R.id.magic_indicator_container, 10);
        sViewsWithIds.put(R.id.we_tab_layout, 11);
        sViewsWithIds.put(R.id.banner_container, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback249;
    @Nullable
    private final View.OnClickListener mCallback252;
    @Nullable
    private final View.OnClickListener mCallback250;
    @Nullable
    private final View.OnClickListener mCallback251;

    public ActivityShoppingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for commonTitle, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (com.valrelia.xtjonline.widget.wetablayout.WeTabLayout) bindings[11]
            , (android.view.View) bindings[4]
            );
        this.changeShoppingMode.setTag(null);
        // Registers commonTitle as a child binding, so that its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.commonTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchShade.setTag(null);
        this.shoppingIcon.setTag(null);
        this.zheZhaoView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback249 = new ClickCallback(this, 1);
        mCallback252 = new ClickCallback(this, 4);
        mCallback250 = new ClickCallback(this, 2);
        mCallback251 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, which replaces the all-ones initial value, and the title
                // binding is invalidated as well so that both are rebuilt on the same pass.
                mDirtyFlags = 0x4L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title layout also counts as pending here.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.activity.ShoppingActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.activity.ShoppingActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 alone does not reattach the listeners, because the callbacks read mClick
            // when clicked. Example: the constructor leaves the flags at 0x4, and setClick makes
            // them 0x6. executeBindings then sees that 0x6 & 0x4 is nonzero, attaches all four
            // listeners and resets the flags to 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the title layout observes with the same lifecycle.
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitle((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTitle(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding CommonTitle, int fieldId) {
        // Field id 0 stands for a change to any property. Returning true accepts the change and
        // marks this binding for a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on an invalidation pass, so later setClick calls leave them
        // in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.changeShoppingMode.setOnClickListener(mCallback250);
            this.searchShade.setOnClickListener(mCallback249);
            this.shoppingIcon.setOnClickListener(mCallback251);
            this.zheZhaoView.setOnClickListener(mCallback252);
        }
        // Runs the title layout's bindings on every pass, whatever bits were read, and leaves its
        // own dirty state to decide what it updates.
        executeBindingsOn(commonTitle);
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        switch(sourceId) {
        // Source id 1 comes from mCallback249, which is attached to searchShade.
        case 1: {
            // localize variables for thread safety
            // mClick != null
            boolean mClickJavaLangObjectNull = false;
            // mClick
            com.valrelia.xtjonline.ui.activity.ShoppingActivity.ClickHandler mClick = this.mClick;



            // The handler is held in a local, so a setClick(null) between the check and the call
            // cannot cause a null dereference. With a null handler the click does nothing.
            mClickJavaLangObjectNull = (mClick) != (null);
            if (mClickJavaLangObjectNull) {


                mClick.onSearchClick();
            }
            break;
        }
        // Source id 2 comes from mCallback250, which is attached to changeShoppingMode.
        case 2: {
            // localize variables for thread safety
            // mClick != null
            boolean mClickJavaLangObjectNull = false;
            // mClick
            com.valrelia.xtjonline.ui.activity.ShoppingActivity.ClickHandler mClick = this.mClick;



            mClickJavaLangObjectNull = (mClick) != (null);
            if (mClickJavaLangObjectNull) {


                mClick.onClassifyClick();
            }
            break;
        }
        // Source id 3 comes from mCallback251, which is attached to shoppingIcon.
        case 3: {
            // localize variables for thread safety
            // mClick != null
            boolean mClickJavaLangObjectNull = false;
            // mClick
            com.valrelia.xtjonline.ui.activity.ShoppingActivity.ClickHandler mClick = this.mClick;



            mClickJavaLangObjectNull = (mClick) != (null);
            if (mClickJavaLangObjectNull) {


                mClick.onTrolleyClick();
            }
            break;
        }
        // Source id 4 comes from mCallback252, which is attached to zheZhaoView.
        case 4: {
            // localize variables for thread safety
            // mClick != null
            boolean mClickJavaLangObjectNull = false;
            // mClick
            com.valrelia.xtjonline.ui.activity.ShoppingActivity.ClickHandler mClick = this.mClick;



            mClickJavaLangObjectNull = (mClick) != (null);
            if (mClickJavaLangObjectNull) {


                mClick.onJumpMiniProgramClick();
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): Click
        flag 2 (0x4L): null
    flag mapping end*/
}
