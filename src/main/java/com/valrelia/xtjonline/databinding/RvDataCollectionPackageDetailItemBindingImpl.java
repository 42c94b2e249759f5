/*
 * Builds a RvDataCollectionPackageDetailItemBinding by mapping fourteen view ids plus the root
 * ConstraintLayout from an inflated item tree into typed parent fields. The constructor runs the
 * lookup, passes the views up, keeps the root in mboundView0, clears its tag and calls
 * invalidateAll. The later rebind clears mDirtyFlags and touches no views, because the layout has
 * no variables or observable fields.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public class RvDataCollectionPackageDetailItemBindingImpl extends RvDataCollectionPackageDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow insertion order after the root at 0, so iv_check_box is 1 and group_bottom
        // is 14. group_bottom is also the first view argument to the parent constructor, cast to a
        // ConstraintLayout Group.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_check_box, 1);
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.layout_iv_data_img, 3);
        sViewsWithIds.put(R.id.iv_data_img, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
        sViewsWithIds.put(R.id.iv_collect_top, 7);
        sViewsWithIds.put(R.id.tv_look_num, 8);
        sViewsWithIds.put(R.id.layout_collect_copy_bottom, 9);
        sViewsWithIds.put(R.id.layout_share, 10);
        sViewsWithIds.put(R.id.layout_print, 11);
        sViewsWithIds.put(R.id.layout_download, 12);
        sViewsWithIds.put(R.id.tv_download, 13);
        sViewsWithIds.put(R.id.group_bottom, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public RvDataCollectionPackageDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots hold the root plus the fourteen ids, so the highest index read below is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RvDataCollectionPackageDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Group) bindings[14]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (ShadowLayout) bindings[3]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (ShadowLayout) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        // Slot 0 holds the root. The parent has no field for it, so it is kept here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field because the constructor registers 0 local fields to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
