/*
 * Binds the views of one layout into typed fields without any data expressions. A static table
 * maps each view id to a slot number, mapBindings fills a 35-slot array from the inflated root,
 * and the private constructor casts each slot to the type its superclass field expects. Pending
 * work is tracked in mDirtyFlags, guarded by this object's lock: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it. There are no variables or observed
 * fields, so setVariable and onFieldChange always decline.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityIntegralDrawBindingImpl extends ActivityIntegralDrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 34 with no gaps, and slot 0 is the root, which is why
        // mapBindings is asked for 35 slots. For example, R.id.iv_back goes to slot 4, so
        // bindings[4] is cast to ImageView and passed as the fourth view argument to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.constraintRotaryTable, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.danmakuView, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.firstPriceMask, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_back, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_current_prize, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_integral_rules, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivPrizeNameFifth, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivPrizeNameFirst, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivPrizeNameFourth, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivPrizeNameSecond, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivPrizeNameSixth, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivPrizeNameThird, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_start_draw_button, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.lottie_draw_records, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.lottie_to_earn_points, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvDrawOnceIntegralNums, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFifthPrizeStatus, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFirstPrizeStatus, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFourthPrizeStatus, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvIntegrals, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPrizeNameFifth, 21);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPrizeNameFirst, 22);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPrizeNameFourth, 23);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPrizeNameSecond, 24);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPrizeNameSixth, 25);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPrizeNameThird, 26);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvSecondPrizeStatus, 27);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvSixthPrizeStatus, 28);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvThirdPrizeStatus, 29);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewFifthPriceMask, 30);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewFourthPriceMask, 31);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewSecondPriceMask, 32);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewSixthPriceMask, 33);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewThirdPriceMask, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityIntegralDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array indexed by the slot
        // numbers from sViewsWithIds, so the count 35 must stay one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, because this binding watches nothing. Each
        // cast must agree with the view's real class; if a view's type in the layout changes
        // without the matching cast here, construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            );
        // Slot 0 is the layout's top ConstraintLayout. Its tag is cleared, and setRootTag then
        // records this binding on root before the first rebind is requested.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them, leaving only flag 0x1,
                // which stands for the whole binding. requestRebind then schedules a pass of
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the writers use, so a flag set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable id is accepted, so this returns false for every id and value.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notification never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock before any work, so a flag set
            // afterwards is not lost. With no expressions to apply, the pass only resets the
            // flags, and hasPendingBindings then reports false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
