/*
 * Concrete binding for the shopping main layout that turns taps on four views into calls on the
 * current ProxyClick handler. The constructor maps fourteen slots, including the included title
 * binding, registers that binding as a child, creates one ClickCallback per tapped view and
 * invalidates everything. The first executeBindings after that attaches the listeners and then
 * runs the child's pending bindings. Later handler changes need no re-attach, because each tap
 * reads mClick when it happens. Dirty bits are 0x1 for a title change, 0x2 for a handler set and
 * 0x4 for full invalidation.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class FragmentShoppingMainBindingImpl extends FragmentShoppingMainBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots: the root at 0, the included layout_common_title at 5 under the
        // root, views with ids at 6 to 13, and slots 1 to 4 for the views that get click
        // listeners.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {5},
            new int[] {R.layout.layout_common_title});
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
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener carries a source id that matches a case in _internalCallbackOnClick. Id 1 on
     * searchShade calls onSearchClick, 2 on changeShoppingMode calls onClassifyClick, 3 on
     * shoppingIcon calls onTrolleyClick, and 4 on zheZhaoView calls onMiniProgramClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;

    public FragmentShoppingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the title binding, which onFieldChange handles as
        // field 0.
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
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.commonTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchShade.setTag(null);
        this.shoppingIcon.setTag(null);
        this.zheZhaoView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new ClickCallback(this, 1);
        mCallback149 = new ClickCallback(this, 2);
        mCallback151 = new ClickCallback(this, 4);
        mCallback150 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included title is invalidated too, so hasPendingBindings stays true until both have
        // rebound.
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
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.fragment.MainShoppingFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.fragment.MainShoppingFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks the handler bit and notifies observers of property 2. executeBindings acts
            // only on 0x4, so this rebind attaches nothing new; the listeners already read the
            // field at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes the same lifecycle.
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
    private boolean onChangeCommonTitle(LayoutCommonTitleBinding CommonTitle, int fieldId) {
        // Field id 0 stands for a change to any property of the title binding; other ids are
        // ignored and return false.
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
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // rebind set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on full invalidation, which the constructor triggers. For
        // example, flags of 0x2 from setClick alone skip this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.changeShoppingMode.setOnClickListener(mCallback149);
            this.searchShade.setOnClickListener(mCallback148);
            this.shoppingIcon.setOnClickListener(mCallback150);
            this.zheZhaoView.setOnClickListener(mCallback151);
        }
        // The child's pending bindings run after this binding's own, whichever bits were set.
        executeBindingsOn(commonTitle);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickJavaLangObjectNull = false;
        boolean clickJavaLangObjectNull1 = false;
        // The handler is read once, so a concurrent setClick cannot make it null between the check
        // and the call. A null handler makes the tap do nothing.
        com.valrelia.xtjonline.ui.fragment.MainShoppingFragment.ProxyClick click = mClick;

        switch(sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onSearchClick();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClassifyClick();
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onTrolleyClick();
                }
                break;
            }
            case 4: {
                clickJavaLangObjectNull1 = (click) == (null);
                if (!clickJavaLangObjectNull1) {
                    click.onMiniProgramClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
