/*
 * Wires the views found by mapBindings into FragmentVideoPersonCenterBinding, keeps an included
 * title binding in step with this one, and sends clicks on one text view to the stored
 * LoginGatedLoader. Three dirty bits drive it: 0x1 when the title binding reports a whole-object
 * change, 0x2 when setClick runs, 0x4 on full invalidation. executeBindings clears them under the
 * lock, attaches the click callback only when 0x4 was set, and always runs the title binding's own
 * pending bindings. The click handler reads mClick at click time, so a listener set after binding
 * still takes effect.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.BR;

import callback.ClickCallback;

public class FragmentVideoPersonCenterBindingImpl extends FragmentVideoPersonCenterBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; slot 0 (the root) holds one include of common_title_view whose
        // binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_view"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.common_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.followText, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.head_iv, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.nameText, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.titleText, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 8 is not in sViewsWithIds, so mapBindings has to place this view by its binding tag; it
     * is the view whose clicks go to mClick.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public FragmentVideoPersonCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 matches the IncludedLayouts size: root, the included binding, six id views and the
        // tagged text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentVideoPersonCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the included title binding, which onFieldChange handles as localFieldId
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.valrelia.xtjonline.databinding.CommonTitleViewBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Makes titleBinding a contained binding of this one, so a rebind it requests is handled
        // through this binding and its views are bound in this binding's pass.
        setContainedBinding(this.titleBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        // Clears the binding tag mapBindings used to find this view.
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation and replaces the field's all-ones starting value;
                // it is the only bit that makes executeBindings attach the click listener.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so a full refresh also covers its views.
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
        // The included binding's pending work counts as pending here, since executeBindings runs
        // it.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.valrelia.xtjonline.ui.fragment.VideoPersonCenterFragment.LoginGatedLoader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.fragment.VideoPersonCenterFragment.LoginGatedLoader Click) {
        this.mClick = Click;
        synchronized(this) {
            // The callback attached in executeBindings reads mClick when clicked, so a new
            // listener takes effect without reattaching; for example flags of 0x4 after
            // construction become 0x6 here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding can observe LiveData with the same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding.
                return onChangeTitleBinding((com.valrelia.xtjonline.databinding.CommonTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.valrelia.xtjonline.databinding.CommonTitleViewBinding TitleBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks it dirty; any other field id returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaching on full invalidation is enough, since mCallback1 is created once and never
        // replaced.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView8.setOnClickListener(mCallback1);
        }
        // Runs the included binding's pending bindings inside this pass, after this binding's own
        // work.
        executeBindingsOn(titleBinding);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is the source id given to the ClickCallback created in the constructor; any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                com.valrelia.xtjonline.ui.fragment.VideoPersonCenterFragment.LoginGatedLoader click = mClick;

                // A click before setClick, or after setClick(null), is ignored.
                if (click != null) {
                    click.loadOrLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
