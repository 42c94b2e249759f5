/*
 * Binds the search-projection screen. It finds each view by tag or by id, wires in two included
 * common-title layouts, and keeps them in step with its own refresh cycle. The static tables tell
 * mapBindings where each view lands in a 22-slot array, and the private constructor passes those
 * slots to the parent's fields. With no variables or expressions of its own, each pass only clears
 * the dirty flags and forwards executeBindingsOn, invalidateAll, hasPendingBindings and
 * setLifecycleOwner to both title bindings. mDirtyFlags, guarded by synchronized(this), is the
 * state shared between the change callbacks and executeBindings.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valrelia.xtjonline.R;

public class ActivitySearchProjectionScreenBindingImpl extends ActivitySearchProjectionScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: the root at 0, the two ConstraintLayouts at 1 and 2, the included titles at 3
        // and 4, and the id-mapped views at 5 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Slot 1, the ConstraintLayout that becomes layoutDeviceList, contains an include of
        // layout_common_title whose binding lands in slot 3; the constructor passes that slot as
        // titleDevicelist.
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_title"},
            new int[] {3},
            new int[] {R.layout.layout_common_title});
        // Likewise, the include inside slot 2 (layoutSuccess) fills slot 4, which is passed as
        // successProjectTitle.
        sIncludes.setIncludes(2, 
            new String[] {"layout_common_title"},
            new int[] {4},
            new int[] {R.layout.layout_common_title});
        // Views looked up by resource id; each value is the array slot mapBindings writes that
        // view to, and it must match the index the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selected_devices_tip_tv, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.search_device_container, 8);
        sViewsWithIds.put(R.id.search_device_icon, 9);
        sViewsWithIds.put(R.id.search_device_tv, 10);
        sViewsWithIds.put(R.id.no_device_container, 11);
        sViewsWithIds.put(R.id.again_search, 12);
        sViewsWithIds.put(R.id.bu_zhout_tip_tv, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.error_container, 15);
        sViewsWithIds.put(R.id.shi_bai_tip_tv, 16);
        sViewsWithIds.put(R.id.line3, 17);
        sViewsWithIds.put(R.id.tip, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.searchingIv, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.searchingLayout, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.noDeviceLayout, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchProjectionScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled Object array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySearchProjectionScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, matching the two cases in onFieldChange: 0 for successProjectTitle and 1
        // for titleDevicelist.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Clears the tags that mapBindings used to locate the two containers and the root view.
        this.layoutDeviceList.setTag(null);
        this.layoutSuccess.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks this binding as the container of each included title binding, so their rebind
        // requests go through this binding instead of being scheduled on their own.
        setContainedBinding(this.successProjectTitle);
        setContainedBinding(this.titleDevicelist);
        // Stores this binding as the root view's tag so DataBindingUtil.getBinding on the root
        // finds it.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point; this call
        // replaces that with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is tied to no field; it only marks the whole binding dirty, so
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too, so their views refresh when this binding runs
        // them.
        titleDevicelist.invalidateAll();
        successProjectTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included title counts, because executeBindings runs both of them
        // as well.
        if (titleDevicelist.hasPendingBindings()) {
            return true;
        }
        if (successProjectTitle.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included title bindings observe with the same owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        titleDevicelist.setLifecycleOwner(lifecycleOwner);
        successProjectTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slots set up through the super constructor; any id other than 0
        // or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSuccessProjectTitle((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
            case 1 :
                return onChangeTitleDevicelist((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSuccessProjectTitle(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding SuccessProjectTitle, int fieldId) {
        // Only fieldId 0 sets flag 0x1; returning true makes the base class request a rebind,
        // while false leaves it idle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeTitleDevicelist(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding TitleDevicelist, int fieldId) {
        // Same rule, using flag 0x2 for titleDevicelist; for example, 0x4 left by invalidateAll
        // becomes 0x6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no view here depends on them; each
            // included binding decides for itself whether it has work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleDevicelist);
        executeBindingsOn(successProjectTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): successProjectTitle
        flag 1 (0x2L): titleDevicelist
        flag 2 (0x4L): null
    flag mapping end*/
}
