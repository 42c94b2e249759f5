/*
 * Concrete binding for the course coupon layout: it maps a 13-slot array from the view tree, then
 * wires five clickable views to click callbacks that all route back into this binding. Each
 * callback carries a source id, and _internalCallbackOnClick turns that id into a call on the
 * current ClickHandler. Listeners are installed once, on a full invalidation; later setClick calls
 * only replace mClick, which the dispatch reads at click time. Dirty flags, changed only under a
 * lock on this, track the two includes, the handler and full invalidation, and the two included
 * bindings are executed on every pass.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.BR;

import callback.ClickCallback;

/**
 * Implementing ClickCallback.Listener lets this binding itself receive every click through
 * _internalCallbackOnClick.
 */
public class ActivityCourseCouponBindingImpl extends ActivityCourseCouponBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two included layouts, the title and the empty state, go to slots 6 and 7 of a
        // 13-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title", "layout_empty_one"},
            new int[] {6, 7},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title,
                com.valrelia.xtjonline.R.layout.layout_empty_one});
        // Views with ids but no expressions take slots 8 to 12; slots 1 to 5 are not listed here
        // and hold the five views whose click listeners executeBindings installs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.top_container, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.guo_qi_container, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.guo_qi_icon, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.guo_qi_tip, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback324;
    /**
     * The numeric suffixes are only names; what matters is the source id each callback is built
     * with, so mCallback320 carries 1 and mCallback324 carries 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback321;
    @Nullable
    private final android.view.View.OnClickListener mCallback320;
    @Nullable
    private final android.view.View.OnClickListener mCallback323;
    @Nullable
    private final android.view.View.OnClickListener mCallback322;

    public ActivityCourseCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCourseCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example allTv is slot
        // 2 and guoQiClose is slot 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Each view that carries a binding expression has its mapping tag cleared once it has been
        // found.
        this.allTv.setTag(null);
        setContainedBinding(this.emptyInclude);
        this.guoQiClose.setTag(null);
        setContainedBinding(this.include);
        this.kanKeJuanTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.yiGuoQiTv.setTag(null);
        this.yiShiYongTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback324 = new ClickCallback(this, 5);
        // The callbacks are created before invalidateAll so they exist before the first pass that
        // installs them.
        mCallback321 = new ClickCallback(this, 2);
        mCallback320 = new ClickCallback(this, 1);
        mCallback323 = new ClickCallback(this, 4);
        mCallback322 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only flag that makes executeBindings install the click listeners.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        emptyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the variable id that setClick reports through notifyPropertyChanged; any other
        // id leaves the binding unchanged and returns false.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.activity.CourseCouponActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.activity.CourseCouponActivity.ClickHandler Click) {
        // The new handler takes effect for the very next click, because the callbacks read mClick
        // when they fire rather than when they are installed.
        this.mClick = Click;
        synchronized(this) {
            // Sets only the click flag, 0x4, so the listeners already installed are left in place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        emptyInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
            case 1 :
                return onChangeEmptyInclude((com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        // Only a whole-binding change of the child sets this binding's flag; changes to single
        // fields of the child stay with the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyInclude(com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding EmptyInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setClick alone dirtyFlags is 0x4, this test fails and the listeners
        // stay as they were; after invalidateAll it is 0x8 and all five are installed.
        if ((dirtyFlags & 0x8L) != 0) {
            this.allTv.setOnClickListener(mCallback321);
            this.guoQiClose.setOnClickListener(mCallback320);
            this.kanKeJuanTv.setOnClickListener(mCallback322);
            this.yiGuoQiTv.setOnClickListener(mCallback324);
            this.yiShiYongTv.setOnClickListener(mCallback323);
        }
        // The includes are executed whatever the flags hold.
        executeBindingsOn(include);
        executeBindingsOn(emptyInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): emptyInclude
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as installed in executeBindings: 1 guoQiClose, 2 allTv, 3
        // kanKeJuanTv, 4 yiShiYongTv, 5 yiGuoQiTv; an unknown id does nothing.
        if (sourceId == 1) {
            // mClick is copied into a local once, so the null test and the call both use the same
            // handler even if setClick runs in between.
            com.valrelia.xtjonline.ui.activity.CourseCouponActivity.ClickHandler click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {
                click.showGuoQiContainer();
            }
        }
        else if (sourceId == 2) {
            com.valrelia.xtjonline.ui.activity.CourseCouponActivity.ClickHandler click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {
                click.selectAll();
            }
        }
        else if (sourceId == 3) {
            com.valrelia.xtjonline.ui.activity.CourseCouponActivity.ClickHandler click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {
                click.selectKanKe();
            }
        }
        else if (sourceId == 4) {
            com.valrelia.xtjonline.ui.activity.CourseCouponActivity.ClickHandler click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {
                click.selectUsed();
            }
        }
        else if (sourceId == 5) {
            com.valrelia.xtjonline.ui.activity.CourseCouponActivity.ClickHandler click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {
                click.selectExpired();
            }
        }
    }
}
