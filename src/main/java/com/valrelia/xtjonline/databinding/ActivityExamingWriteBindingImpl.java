/*
 * Binds the activity_examing_write layout, which holds 47 views found by id, from a
 * ScrawlBoardView through many ImageViews and TextViews to a ViewPager2. The constructor locates
 * the root and those views in one pass, hands the 47 to the parent constructor in slot order and
 * requests one rebind. The layout has no variables, includes or observed fields, so the dirty flag
 * only records that a rebind was requested, and executeBindings has no view values to write.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityExamingWriteBindingImpl extends ActivityExamingWriteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot after the root comes from an id lookup.
        sIncludes = null;
        // Ids are numbered 1 to 47 and slot 0 is the root, which is why mapBindings is asked for
        // 48 slots. Example: R.id.tvSubmit maps to 43, so bindings[43] becomes the TextView passed
        // in that position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.doodleBg, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.doodleView, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.groupCurrentPage, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivAdvice, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivAnswerCard, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_close, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivCloseDoodle, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivCloseStructHint, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivDoodleEraser, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivDoodleRecovery, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivDoodleWithdraw, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivMoreSetting, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivPause, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_share, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivStartCollect, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivStartDoodle, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivStartDownload, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivStopExamLight, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivStopPointLeft, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivStopPointRight, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivStopResumeBt, 21);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivStructStartHintClose, 22);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivSubmit, 23);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutCountDownTimer, 24);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutDoodle, 25);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutDoodleTopButton, 26);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutStopExam, 27);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutStructStartHint, 28);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutSubmitBottom, 29);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.llStopQuestionsNums, 30);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.questionTypeLeftView, 31);
        // root_view takes slot 32, a ConstraintLayout separate from the slot-0 root kept in
        // mboundView0.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.root_view, 32);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvMode, 33);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvNowPage, 34);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPageDivider, 35);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionType, 36);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvStopReaminingQuestionNums, 37);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvStopTitleMiddle, 38);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvStopTotalQuestionNums, 39);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvStructStartHintDesc, 40);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvStructStartHintTitle, 41);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvStructStartHintType, 42);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvSubmit, 43);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvTimeLeft, 44);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvTotalPage, 45);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvWrongQuestionNum, 46);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.vpQuestions, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityExamingWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills each slot: slots 1 to 47 from the id
        // table, and slot 0 from the root's layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityExamingWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Each cast names the type expected at that
        // slot, and the argument order must follow the parent constructor's parameters; a view of
        // another type at a slot throws ClassCastException here. Example: slot 2 must hold the
        // ScrawlBoardView and slot 24 a ShadowLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.valrelia.xtjonline.widget.doodle.widget.ScrawlBoardView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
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
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (com.lihang.ShadowLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.lihang.ShadowLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (androidx.viewpager2.widget.ViewPager2) bindings[47]
            );
        // Slot 0 is the layout's top ConstraintLayout; nothing in this class touches it besides
        // clearing its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for the whole binding, so plain assignment is
                // enough.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so every id is refused with false, telling callers
            // nothing was set.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset share the lock with invalidateAll, so a request arriving during a
        // pass sets a fresh bit rather than being erased.
        synchronized(this) {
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
