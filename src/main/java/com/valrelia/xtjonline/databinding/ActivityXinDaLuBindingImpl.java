/*
 * Concrete binding for the activity_xin_da_lu layout. The constructor has mapBindings fill a
 * four-slot array from the two static tables, casts the slots into the parent fields, registers
 * the included title bar and requests a first rebind. With no variables, dirty tracking only
 * follows the title bar binding, and every invalidate, pending check, lifecycle owner and execute
 * call is passed on to it.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valrelia.xtjonline.R;

public class ActivityXinDaLuBindingImpl extends ActivityXinDaLuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the titlebar_common binding, 2 R.id.scroll_view and 3
        // R.id.img_ll.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_common"},
            new int[] {1},
            new int[] {R.layout.titlebar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.img_ll, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityXinDaLuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityXinDaLuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3], the img_ll view, becomes contentLayout; the 1 reserves local field 0 for
        // the title bar binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (TitlebarCommonBinding) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            );
        setContainedBinding(this.titleBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared now that the views are mapped, and setRootTag then ties this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitlebarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0; e.g. flags of 0 become 1 and hasPendingBindings turns true.
     */
    private boolean onChangeTitleBar(TitlebarCommonBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The title bar gets the same owner, so its observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
