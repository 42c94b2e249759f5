/*
 * Binds the unlock-course dialog layout to an UnlockCourseDialogFragment.ProxyClick. The root and
 * 26 child views are mapped into a 27-slot array, and eight of them get click listeners on the
 * first bind pass. Each click is forwarded to the ProxyClick method chosen by that listener's
 * source id. The constructor clears the tags on those eight views and the root, builds one
 * ClickCallback for each source id 1 to 8, and calls invalidateAll so that executeBindings sees
 * flag 0x2. setClick and setVariable only swap mClick, which the click handler reads on every tap,
 * so the listeners never need re-attaching.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutUnlockCourseDialogFragmentBindingImpl extends LayoutUnlockCourseDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids cover slots 9 to 26. Slot 0 is the root and slots 1 to 8 are the eight views whose
        // tags are cleared in the constructor, giving mapBindings a size of 27.
        sViewsWithIds.put(R.id.top_container, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.unlock_course_tv, 11);
        sViewsWithIds.put(R.id.unlock_type_container, 12);
        sViewsWithIds.put(R.id.total_container, 13);
        sViewsWithIds.put(R.id.total_section_tv, 14);
        sViewsWithIds.put(R.id.total_time_tv, 15);
        sViewsWithIds.put(R.id.buy_fang_shi_tv, 16);
        sViewsWithIds.put(R.id.buy_fang_shi_tv_container, 17);
        sViewsWithIds.put(R.id.protocol_container, 18);
        sViewsWithIds.put(R.id.checkbox_protocol, 19);
        sViewsWithIds.put(R.id.protocol_span_tv, 20);
        sViewsWithIds.put(R.id.line1, 21);
        sViewsWithIds.put(R.id.zong_ji_container, 22);
        sViewsWithIds.put(R.id.ji_fen_container, 23);
        sViewsWithIds.put(R.id.ji_fen_num, 24);
        sViewsWithIds.put(R.id.xian_jin_num, 25);
        sViewsWithIds.put(R.id.zong_ji_tip_tv, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback158;
    @Nullable
    private final View.OnClickListener mCallback156;
    @Nullable
    private final View.OnClickListener mCallback162;
    @Nullable
    private final View.OnClickListener mCallback160;
    @Nullable
    private final View.OnClickListener mCallback159;
    @Nullable
    private final View.OnClickListener mCallback157;
    @Nullable
    private final View.OnClickListener mCallback163;
    @Nullable
    private final View.OnClickListener mCallback161;

    public LayoutUnlockCourseDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutUnlockCourseDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // slot 16 (buy_fang_shi_tv) is passed first and slot 17 second. The 0 means no observable
        // fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[26]
            );
        // These eight views and the root were found through binding tags rather than ids, so their
        // tags are cleared after mapping.
        this.buyOnline.setTag(null);
        this.cheMaiBtn.setTag(null);
        this.closeIcon.setTag(null);
        this.jiFenGl.setTag(null);
        this.jiFenUnlock.setTag(null);
        this.juanUnlock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unlockAll.setTag(null);
        this.unlockSection.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new ClickCallback(this, 3);
        mCallback156 = new ClickCallback(this, 1);
        mCallback162 = new ClickCallback(this, 7);
        mCallback160 = new ClickCallback(this, 5);
        mCallback159 = new ClickCallback(this, 4);
        mCallback157 = new ClickCallback(this, 2);
        mCallback163 = new ClickCallback(this, 8);
        mCallback161 = new ClickCallback(this, 6);
        // Replaces the all-ones initial flag value with 0x2 and schedules the pass that attaches
        // all eight listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 makes executeBindings attach listeners, and only this method sets
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the 0x1 left by setClick, counts as pending until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the click variable. Any other id returns false and stores nothing.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.UnlockCourseDialogFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.UnlockCourseDialogFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings tests only 0x2, so the resulting pass just
            // clears the flags. The listeners already read mClick on each tap.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int  fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set during this pass schedule
            // another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // buyOnline gets id 7 (onBuyOnlineClick), cheMaiBtn id 8 (onConfirmClick), closeIcon
            // id 2 (onCloseClick) and jiFenGl id 1 (onPointsStrategyClick).
            this.buyOnline.setOnClickListener(mCallback162);
            this.cheMaiBtn.setOnClickListener(mCallback163);
            this.closeIcon.setOnClickListener(mCallback157);
            this.jiFenGl.setOnClickListener(mCallback156);
            // jiFenUnlock gets id 6 (onJiFenUnlockClick), juanUnlock id 5 (onJuanUnlockClick),
            // unlockAll id 4 (onUnlockAllClick) and unlockSection id 3 (onUnlockSectionClick).
            this.jiFenUnlock.setOnClickListener(mCallback161);
            this.juanUnlock.setOnClickListener(mCallback160);
            this.unlockAll.setOnClickListener(mCallback159);
            this.unlockSection.setOnClickListener(mCallback158);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick into a local once and calls one ProxyClick method. For example, a
        // tap on cheMaiBtn arrives through mCallback163 as sourceId 8 and calls onConfirmClick().
        // An id outside 1 to 8 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.onPointsStrategyClick()
                com.valrelia.xtjonline.ui.dialogfragment.UnlockCourseDialogFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // If no ProxyClick has been set, the tap on jiFenGl does nothing; the same
                    // holds in every case below.
                    click.onPointsStrategyClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.onCloseClick()
                com.valrelia.xtjonline.ui.dialogfragment.UnlockCourseDialogFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Closing is just another forwarded call; this binding does not dismiss
                    // anything itself.
                    click.onCloseClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.onUnlockSectionClick()
                com.valrelia.xtjonline.ui.dialogfragment.UnlockCourseDialogFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Section unlock here and whole-course unlock in case 4 go to separate
                    // ProxyClick methods; the binding keeps no record of which was tapped.
                    click.onUnlockSectionClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.onUnlockAllClick()
                com.valrelia.xtjonline.ui.dialogfragment.UnlockCourseDialogFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onUnlockAllClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.onJuanUnlockClick()
                com.valrelia.xtjonline.ui.dialogfragment.UnlockCourseDialogFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onJuanUnlockClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.onJiFenUnlockClick()
                com.valrelia.xtjonline.ui.dialogfragment.UnlockCourseDialogFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onJiFenUnlockClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.onBuyOnlineClick()
                com.valrelia.xtjonline.ui.dialogfragment.UnlockCourseDialogFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onBuyOnlineClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.onConfirmClick()
                com.valrelia.xtjonline.ui.dialogfragment.UnlockCourseDialogFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from cheMaiBtn, whose listener is mCallback163 with source id 8.
                    click.onConfirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
