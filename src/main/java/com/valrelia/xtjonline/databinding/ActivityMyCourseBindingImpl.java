/*
 * Binds the course activity layout through a thirteen-slot array: slot 0 is the root
 * ConstraintLayout, slot 1 is the included title layout, and slots 2 to 12 are the eleven views
 * found by id. The constructor hands the typed views to ActivityMyCourseBinding, links the include
 * and starts in the dirty state. After that, a change reported by the include raises flag 0x1 and
 * invalidation raises 0x2. executeBindings clears both and forwards to the include, because this
 * layout binds no expressions itself.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

public class ActivityMyCourseBindingImpl extends ActivityMyCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 matches the size passed to mapBindings in the public constructor; the largest index
        // used below is 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Slot 1 receives the binding of the layout_common_title include found under the root view
        // in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.first_tab_container, 3);
        sViewsWithIds.put(R.id.studying_container, 4);
        sViewsWithIds.put(R.id.studying_tv, 5);
        sViewsWithIds.put(R.id.studying_indicator_icon, 6);
        sViewsWithIds.put(R.id.hide_course_container, 7);
        sViewsWithIds.put(R.id.hide_course_tv, 8);
        sViewsWithIds.put(R.id.hide_course_indicator_icon, 9);
        sViewsWithIds.put(R.id.search_icon, 10);
        sViewsWithIds.put(R.id.frame_layout, 11);
        sViewsWithIds.put(R.id.layout_hide_course_hint, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings performs the single tree walk; the resulting array is not stored and is only
        // read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the ActivityMyCourseBinding parameter list, so they take slots out
        // of order; for example, firstTabContainer comes from slot 3 and frameLayout from slot 11.
        // The leading 1 is the one observed field, the include.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Linking must happen before invalidateAll, which calls into the include.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was found through its tag during mapBindings, and that tag is no longer needed
        // once slot 0 is filled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 and requests a rebind, so the first frame binds even though
        // nothing has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include here means that the later executeBindingsOn call finds it dirty
        // as well.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, under the lock; the include is queried outside the
            // lock.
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything lifecycle-aware in it follows the same
        // lifecycle as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 belongs to the include; the object is cast back to its binding type
                // before the field id is checked.
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // For example, with flags at 0, a whole-object change (fieldId 0) leaves 0x1, which
        // hasPendingBindings then reports as pending.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the include has work to run, so the pass ends after forwarding to it.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
