/*
 * Binds the smaller study-data share dialog layout: mapBindings fills 30 view slots, and the
 * constructor builds five click callbacks with source ids 1 to 5. The first binding pass attaches
 * them to closeIcon, the private TextView mboundView5 and three container views. Clicks return
 * through _internalCallbackOnClick, which looks up the ProxyClick set by setClick at click time,
 * so the handler may be set before or after listeners are attached. Bit 0x2 marks a full rebind
 * and bit 0x1 a handler change.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutStudyShareDataSmallDialogFragmentBindingImpl extends LayoutStudyShareDataSmallDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 6 to 29; slots 1 to 5, the clickable views, are absent and mapBindings
        // finds them by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_big_container, 6);
        sViewsWithIds.put(R.id.info_container, 7);
        sViewsWithIds.put(R.id.iv, 8);
        sViewsWithIds.put(R.id.study_header, 9);
        sViewsWithIds.put(R.id.study_name, 10);
        sViewsWithIds.put(R.id.study_time_range, 11);
        sViewsWithIds.put(R.id.week_tv, 12);
        sViewsWithIds.put(R.id.ri_li_month_tv, 13);
        sViewsWithIds.put(R.id.ri_li_day_tv, 14);
        sViewsWithIds.put(R.id.study_shu_ju_icon, 15);
        sViewsWithIds.put(R.id.study_shi_chang_container, 16);
        sViewsWithIds.put(R.id.study_shi_chang_hour_tv, 17);
        sViewsWithIds.put(R.id.study_shi_chang_minute_tv, 18);
        sViewsWithIds.put(R.id.look_course_container, 19);
        sViewsWithIds.put(R.id.look_course_tv, 20);
        sViewsWithIds.put(R.id.dan_wei_minute_tip, 21);
        sViewsWithIds.put(R.id.bar_chart, 22);
        sViewsWithIds.put(R.id.study_year_tv, 23);
        sViewsWithIds.put(R.id.study_month_tv, 24);
        sViewsWithIds.put(R.id.study_day_tv, 25);
        sViewsWithIds.put(R.id.study_day_time_tv, 26);
        sViewsWithIds.put(R.id.tip_one_tv, 27);
        sViewsWithIds.put(R.id.tip_two_tv, 28);
        sViewsWithIds.put(R.id.line, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 5 is not among the base constructor's arguments, so the binding holds it itself to
     * attach a click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback300;
    @Nullable
    private final android.view.View.OnClickListener mCallback299;
    @Nullable
    private final android.view.View.OnClickListener mCallback297;
    @Nullable
    private final android.view.View.OnClickListener mCallback301;
    @Nullable
    private final android.view.View.OnClickListener mCallback298;

    public LayoutStudyShareDataSmallDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root at 0 plus slots 1 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LayoutStudyShareDataSmallDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valrelia.xtjonline.widget.CustomBarChart) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            );
        // Clears binding tags on the root and on the five clickable views once they have been
        // mapped.
        this.closeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.saveIconContainer.setTag(null);
        this.shareWxQuanContainer.setTag(null);
        this.shareWxYouContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback300 = new ClickCallback(this, 4);
        // Source ids pair with views in executeBindings: 1 closeIcon, 2 shareWxYouContainer, 3
        // shareWxQuanContainer, 4 saveIconContainer, 5 mboundView5; the numbers in the field names
        // are not the ids.
        mCallback299 = new ClickCallback(this, 3);
        mCallback297 = new ClickCallback(this, 1);
        mCallback301 = new ClickCallback(this, 5);
        mCallback298 = new ClickCallback(this, 2);
        // Called last so the scheduled pass finds every callback built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, the one that attaches listeners; the handler
                // bit 0x1 is not needed for a first pass.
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
        // Id 2 is the click variable; other ids return false, and an object that is not a
        // ProxyClick for id 2 throws ClassCastException at the cast.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.StudyDataShareSmallDialogFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.StudyDataShareSmallDialogFragment.ProxyClick Click) {
        // The next click uses the new handler without reattaching listeners; the 0x1 bit has no
        // branch in executeBindings, so the requested pass only clears flags, while
        // notifyPropertyChanged(2) informs observers of the click property.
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
        // Snapshot and reset under the lock so bits set by another thread during the pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so all five listeners are attached;
        // after only setClick they are 0x1 and nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeIcon.setOnClickListener(mCallback297);
            this.mboundView5.setOnClickListener(mCallback301);
            this.saveIconContainer.setOnClickListener(mCallback300);
            this.shareWxQuanContainer.setOnClickListener(mCallback299);
            this.shareWxYouContainer.setOnClickListener(mCallback298);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.valrelia.xtjonline.ui.dialogfragment.StudyDataShareSmallDialogFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull;



        // A null handler drops the click.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            // Ids 1 and 5 both call close, so closeIcon and mboundView5 behave the same; ids
            // outside 1 to 5 do nothing.
            switch(sourceId) {
                case 1: {
                    click.close();
                    break;
                }
                case 2: {
                    click.shareInfoToMoments();
                    break;
                }
                case 3: {
                    click.shareInfoToWeChat();
                    break;
                }
                case 4: {
                    click.saveInfoImage();
                    break;
                }
                case 5: {
                    click.close();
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
