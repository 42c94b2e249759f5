/*
 * Concrete binding for the square list item. The constructor maps twelve child views into slots 1
 * to 12 of an array and passes them to the parent constructor in parameter order. It keeps the
 * root ConstraintLayout from slot 0 in boundView0, attaches this binding to root, and schedules a
 * first rebind. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a
 * lock on this object, and a rebind writes nothing to the views.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class RvShoreClockSquareListItemBindingImpl extends RvShoreClockSquareListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in put order, 1 to 12; slot 0 holds the root, so mapBindings needs an
        // array of 13.
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_nick_name, 2);
        sViewsWithIds.put(R.id.tv_clock_in_num, 3);
        sViewsWithIds.put(R.id.tv_delete, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.iv_img_one, 6);
        sViewsWithIds.put(R.id.iv_img_two, 7);
        sViewsWithIds.put(R.id.iv_img_three, 8);
        sViewsWithIds.put(R.id.tv_date_time, 9);
        sViewsWithIds.put(R.id.ll_add_good, 10);
        sViewsWithIds.put(R.id.iv_good_status, 11);
        sViewsWithIds.put(R.id.tv_good_num, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout boundView0;

    public RvShoreClockSquareListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill all 13 slots before the private constructor casts them, which is
        // why it runs inside the this call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RvShoreClockSquareListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order, not slot order, is used: bindings[11], iv_good_status, is first, and
        // ivImgThree takes bindings[8] before ivImgTwo takes bindings[7].
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (ImageFilterView) bindings[1]
            , (ImageFilterView) bindings[6]
            , (ImageFilterView) bindings[8]
            , (ImageFilterView) bindings[7]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout; clearing its tag comes before setRootTag stores
        // this binding on root for bind to find.
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // The first rebind is requested here, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used as a flag.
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
        // Returns true for any id, and the value is discarded.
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
            // Clearing the flag ends the pending rebind; no view properties are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
