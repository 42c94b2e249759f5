/*
 * Concrete binding for the rank list item. The constructor maps eight child views into slots 1 to
 * 8 of an array and passes them to the parent constructor. It keeps the root ConstraintLayout from
 * slot 0 in boundView0, tags root with this binding, and schedules a first rebind. The dirty-flag
 * methods share mDirtyFlags under a lock on this object. executeBindings only clears that flag,
 * and onFieldChange always reports no change, so the views are never written by a rebind.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class RvShoreClockRankListItemBindingImpl extends RvShoreClockRankListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this put order from 1 to 8; slot 0 is the root, which gives mapBindings an
        // array of 9.
        sViewsWithIds.put(R.id.tv_rank_title, 1);
        sViewsWithIds.put(R.id.tv_rank_name_title, 2);
        sViewsWithIds.put(R.id.tv_rank_days_title, 3);
        sViewsWithIds.put(R.id.tv_rank_index, 4);
        sViewsWithIds.put(R.id.iv_rank_index, 5);
        sViewsWithIds.put(R.id.iv_head_icon, 6);
        sViewsWithIds.put(R.id.tv_nick_name, 7);
        sViewsWithIds.put(R.id.tv_rank_days, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout boundView0;

    public RvShoreClockRankListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size smaller than 9 would leave the highest slots out of the array and break the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RvShoreClockRankListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here decides which parent parameter each view fills: bindings[6], iv_head_icon,
        // goes first and bindings[1], tv_rank_title, goes last.
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared before setRootTag stores this
        // binding on root.
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings reports true from
        // construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is all a rebind does for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
