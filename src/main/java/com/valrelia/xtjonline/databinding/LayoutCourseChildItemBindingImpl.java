/*
 * Binds the course child item layout. A static table gives each view id a slot number, and the
 * constructor collects the layout's 27 views into an array by those slots, then passes them in a
 * fixed order to the parent binding. The dirty-flag methods track whether a rebind is pending, and
 * every read or write of the flags happens under the instance lock. The click handler can be set
 * by variable id or directly, but executeBindings applies nothing to the views, so a rebind only
 * clears the flags.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class LayoutCourseChildItemBindingImpl extends LayoutCourseChildItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the id slots run from 1 to 26; each number is an index into the
        // array that mapBindings fills, and the constructor below reads the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview_root, 1);
        sViewsWithIds.put(R.id.course_title, 2);
        sViewsWithIds.put(R.id.course_time, 3);
        sViewsWithIds.put(R.id.flag_container, 4);
        sViewsWithIds.put(R.id.iv_has_audition, 5);
        sViewsWithIds.put(R.id.course_ke_shi, 6);
        sViewsWithIds.put(R.id.course_quan_guo, 7);
        sViewsWithIds.put(R.id.course_tag, 8);
        sViewsWithIds.put(R.id.course_re_du_container, 9);
        sViewsWithIds.put(R.id.ll_price, 10);
        sViewsWithIds.put(R.id.price_tv, 11);
        sViewsWithIds.put(R.id.tv_price_free, 12);
        sViewsWithIds.put(R.id.ll_group_price, 13);
        sViewsWithIds.put(R.id.tv_group_money_int, 14);
        sViewsWithIds.put(R.id.tv_group_money_float, 15);
        sViewsWithIds.put(R.id.icon_group, 16);
        sViewsWithIds.put(R.id.tv_group_buy_original_price, 17);
        sViewsWithIds.put(R.id.ll_discount_price, 18);
        sViewsWithIds.put(R.id.tv_discount_money_int, 19);
        sViewsWithIds.put(R.id.tv_discount_money_float, 20);
        sViewsWithIds.put(R.id.tv_discount_buy_original_price, 21);
        sViewsWithIds.put(R.id.course_re_du, 22);
        sViewsWithIds.put(R.id.course_type_container, 23);
        sViewsWithIds.put(R.id.course_type_icon, 24);
        sViewsWithIds.put(R.id.course_type_tv, 25);
        sViewsWithIds.put(R.id.rv_teachers_info, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutCourseChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: slot 0 plus the 26 id slots in the table above, so adding a slot
        // number above 26 to the table needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutCourseChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position, so the order of the casts must follow the parent
        // constructor's parameters, not the slot order; for example, slot 22 comes fourth. The 0
        // means no observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.valrelia.xtjonline.widget.NoTouchRecyclerView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the layout's own root view; its tag from the inflated layout is cleared here.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Ties the root view to this binding so that lookups starting from the view can return
        // this object.
        setRootTag(root);
        // Replaces the all-ones starting value with the single bit 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; bit 0x1 is never set in this class because setClick
                // does not mark itself dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the click variable, and a value of another type fails the cast with a
        // ClassCastException; any other id changes nothing and returns false, so the caller can
        // tell the variable is unknown here.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.BuyConfirmCashDialogFragment.CashClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.BuyConfirmCashDialogFragment.CashClickHandler Click) {
        // Only stores the handler: no flag is set and no rebind is requested, and executeBindings
        // never reads it.
        this.mClick = Click;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no observed field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means a change made during the bind lands
        // in a fresh set of flags; the copy is not used to update any view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
