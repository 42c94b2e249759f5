/*
 * Binds the study-data share dialog layout: mapBindings fills 26 view slots, the constructor
 * builds three click callbacks with source ids 1 to 3, and the first binding pass attaches them to
 * closeIcon, chaKanBtn and shareBtn. Each click then comes back through _internalCallbackOnClick,
 * which reads the ClickHandler set by setClick at that moment and calls onCloseClick,
 * onWeeklyClick or onShareClick. Dirty bit 0x2 forces listener attachment and bit 0x1 records a
 * handler change.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutStudyShareDataDialogFragmentBindingImpl extends LayoutStudyShareDataDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 4 to 25 only; slots 1 to 3, the three clickable views, are absent here
        // and mapBindings finds them by their binding tags, with slot 0 the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_container, 4);
        sViewsWithIds.put(R.id.iv, 5);
        sViewsWithIds.put(R.id.study_header, 6);
        sViewsWithIds.put(R.id.study_name, 7);
        sViewsWithIds.put(R.id.study_time_range, 8);
        sViewsWithIds.put(R.id.week_tv, 9);
        sViewsWithIds.put(R.id.ri_li_month_tv, 10);
        sViewsWithIds.put(R.id.ri_li_day_tv, 11);
        sViewsWithIds.put(R.id.study_shu_ju_icon, 12);
        sViewsWithIds.put(R.id.study_shi_chang_container, 13);
        sViewsWithIds.put(R.id.study_shi_chang_hour_tv, 14);
        sViewsWithIds.put(R.id.study_shi_chang_minute_tv, 15);
        sViewsWithIds.put(R.id.look_course_container, 16);
        sViewsWithIds.put(R.id.look_course_tv, 17);
        sViewsWithIds.put(R.id.dan_wei_minute_tip, 18);
        sViewsWithIds.put(R.id.bar_chart, 19);
        sViewsWithIds.put(R.id.study_year_tv, 20);
        sViewsWithIds.put(R.id.study_month_tv, 21);
        sViewsWithIds.put(R.id.study_day_tv, 22);
        sViewsWithIds.put(R.id.study_day_time_tv, 23);
        sViewsWithIds.put(R.id.tip_one_tv, 24);
        sViewsWithIds.put(R.id.tip_two_tv, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback227;
    @Nullable
    private final android.view.View.OnClickListener mCallback229;
    @Nullable
    private final android.view.View.OnClickListener mCallback228;

    public LayoutStudyShareDataDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at 0 plus slots 1 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayoutStudyShareDataDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valrelia.xtjonline.widget.CustomBarChart) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the binding tags on the clickable views and the root leaves their tag slots
        // free once mapping is done.
        this.chaKanBtn.setTag(null);
        this.closeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback227 = new ClickCallback(this, 1);
        // Each callback carries the source id that _internalCallbackOnClick switches on: id 1 is
        // attached to closeIcon, 2 to chaKanBtn, 3 to shareBtn; the numbers in the field names are
        // not the ids.
        mCallback229 = new ClickCallback(this, 3);
        mCallback228 = new ClickCallback(this, 2);
        // Runs after the callbacks exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x2 is set; the handler bit 0x1 is left clear since no
                // view reads the handler during binding.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the click variable, the same id passed to notifyPropertyChanged; any other id
        // returns false, and a value of another type for id 2 fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.StudyDataDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.StudyDataDialogFragment.ClickHandler Click) {
        // A new handler needs no listener change, because clicks read mClick when they happen; the
        // 0x1 bit set here matches no branch in executeBindings, so the rebind it requests just
        // clears the flags.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setClick that lands during the pass
        // sets fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind, such as the first pass after construction;
        // a setClick alone gives flags 0x1 and skips this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.chaKanBtn.setOnClickListener(mCallback228);
            this.closeIcon.setOnClickListener(mCallback227);
            this.shareBtn.setOnClickListener(mCallback229);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.valrelia.xtjonline.ui.dialogfragment.StudyDataDialogFragment.ClickHandler click = mClick;
        // click != null
        boolean clickJavaLangObjectNull;



        // With no handler set the click is dropped.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            // Ids outside 1 to 3 match no case and do nothing.
            switch(sourceId) {
                case 1: {
                    click.onCloseClick();
                    break;
                }
                case 2: {
                    click.onWeeklyClick();
                    break;
                }
                case 3: {
                    click.onShareClick();
                    break;
                }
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
