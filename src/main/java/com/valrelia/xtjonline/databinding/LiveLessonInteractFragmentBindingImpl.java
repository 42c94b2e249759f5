/*
 * Wires the live lesson interaction layout to a LiveLessonInteractFragment.ProxyClick handler
 * through 21 click listeners on 21 views. The constructor casts the views found by mapBindings
 * into the parent's fields and builds one ClickCallback per numbered action, ids 1 to 21. It then
 * calls invalidateAll, so the next executeBindings sees the 0x2 dirty bit and attaches every
 * listener. When a view is clicked, _internalCallbackOnClick reads the handler that is current at
 * that moment and dispatches on the callback's number, so a later setClick takes effect without
 * reattaching listeners.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LiveLessonInteractFragmentBindingImpl extends LiveLessonInteractFragmentBinding implements ClickCallback.Listener {

    /**
     * Null because no included layouts are passed to mapBindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view's R.id to its slot in the bindings array, here slots 22 to 46 for views that
        // have only an id. Slots 0 to 21 hold the root layout and the 21 views whose tags are
        // cleared in the constructor, which adds up to the 47 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_more_live_lesson, 22);
        sViewsWithIds.put(R.id.tv_more_live_lesson_hint, 23);
        sViewsWithIds.put(R.id.card_view, 24);
        sViewsWithIds.put(R.id.notive_tv_container, 25);
        sViewsWithIds.put(R.id.notive_tv, 26);
        sViewsWithIds.put(R.id.notive_tv_two, 27);
        sViewsWithIds.put(R.id.barrier_top, 28);
        sViewsWithIds.put(R.id.tv_chat_history_msg_nums_hint, 29);
        sViewsWithIds.put(R.id.only_look_teacher, 30);
        sViewsWithIds.put(R.id.recyclerView, 31);
        sViewsWithIds.put(R.id.chou_jiang_container, 32);
        sViewsWithIds.put(R.id.left_iv, 33);
        sViewsWithIds.put(R.id.gift_container, 34);
        sViewsWithIds.put(R.id.bottom_container, 35);
        sViewsWithIds.put(R.id.view_edittext_send_gift_bg, 36);
        sViewsWithIds.put(R.id.send_gift_et, 37);
        sViewsWithIds.put(R.id.send_gift_tv, 38);
        sViewsWithIds.put(R.id.send_container, 39);
        sViewsWithIds.put(R.id.unread_msg_tv, 40);
        sViewsWithIds.put(R.id.zhe_zhao, 41);
        sViewsWithIds.put(R.id.iv, 42);
        sViewsWithIds.put(R.id.group_feedback_clockin, 43);
        sViewsWithIds.put(R.id.barrier_feedback, 44);
        sViewsWithIds.put(R.id.group_closein_study_group, 45);
        sViewsWithIds.put(R.id.group_at_me_bottom, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    /**
     * Bit 0x1 is set by setClick and bit 0x2 by invalidateAll, always under synchronized(this).
     * Starting at -1L sets every bit, so hasPendingBindings reports true even before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LiveLessonInteractFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the bindings array length, one slot for each index from 0 to 46.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private LiveLessonInteractFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observable local fields. The views must follow the
        // parent constructor's parameter order, and each cast throws ClassCastException if the
        // inflated view at that slot has another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[44]
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[46]
            , (androidx.constraintlayout.widget.Group) bindings[45]
            , (androidx.constraintlayout.widget.Group) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[33]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.EditText) bindings[37]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            );
        this.awardMingDanIcon.setTag(null);
        this.chouJiangBtn.setTag(null);
        this.ivAtMeBottomAtText.setTag(null);
        this.ivCloseMoreLivesHint.setTag(null);
        this.ivCloseinStudyGroup.setTag(null);
        this.ivCloseinStudyGroupClose.setTag(null);
        this.ivFeedBackAndClockin.setTag(null);
        this.ivFeedBackCourse.setTag(null);
        this.loginLevel.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept here because the parent receives no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onlyLookTeacherBtn.setTag(null);
        this.packUpIv.setTag(null);
        this.sendGiftIcon.setTag(null);
        this.sendMsgIcon.setTag(null);
        this.spreadTv.setTag(null);
        this.tvAtMeNums.setTag(null);
        this.tvMoreLiveLessonGo.setTag(null);
        this.unreadMsgContainer.setTag(null);
        this.viewAtMeBottomBg.setTag(null);
        this.viewAtMeTopBg.setTag(null);
        this.viewClockIn.setTag(null);
        this.viewFeedBack.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback104 = new ClickCallback(this, 13);
        mCallback100 = new ClickCallback(this, 9);
        mCallback99 = new ClickCallback(this, 8);
        mCallback112 = new ClickCallback(this, 21);
        mCallback94 = new ClickCallback(this, 3);
        mCallback108 = new ClickCallback(this, 17);
        mCallback105 = new ClickCallback(this, 14);
        mCallback101 = new ClickCallback(this, 10);
        mCallback95 = new ClickCallback(this, 4);
        mCallback109 = new ClickCallback(this, 18);
        mCallback106 = new ClickCallback(this, 15);
        mCallback102 = new ClickCallback(this, 11);
        mCallback110 = new ClickCallback(this, 19);
        mCallback96 = new ClickCallback(this, 5);
        mCallback92 = new ClickCallback(this, 1);
        mCallback107 = new ClickCallback(this, 16);
        mCallback103 = new ClickCallback(this, 12);
        mCallback98 = new ClickCallback(this, 7);
        mCallback111 = new ClickCallback(this, 20);
        mCallback97 = new ClickCallback(this, 6);
        mCallback93 = new ClickCallback(this, 2);
        // Sets bit 0x2, so the first executeBindings attaches all the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.fragment.LiveLessonInteractFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.fragment.LiveLessonInteractFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so listeners are attached on the first bind and after each
        // invalidateAll, never because of setClick alone.
        if ((dirtyFlags & 0x2L) != 0) {
        	
                // Trace for one pair: awardMingDanIcon gets mCallback102, which carries 11, and a
                // click on it reaches case 11, lookAward.
                this.awardMingDanIcon.setOnClickListener(mCallback102);
                this.chouJiangBtn.setOnClickListener(mCallback96);
                this.ivAtMeBottomAtText.setOnClickListener(mCallback112);
                this.ivCloseMoreLivesHint.setOnClickListener(mCallback93);
                this.ivCloseinStudyGroup.setOnClickListener(mCallback107);
                this.ivCloseinStudyGroupClose.setOnClickListener(mCallback108);
                // ivFeedBackAndClockin (13), ivFeedBackCourse (12) and viewFeedBack (14) all reach
                // feedbackCourse.
                this.ivFeedBackAndClockin.setOnClickListener(mCallback104);
                this.ivFeedBackCourse.setOnClickListener(mCallback103);
                this.loginLevel.setOnClickListener(mCallback100);
                this.onlyLookTeacherBtn.setOnClickListener(mCallback97);
                this.packUpIv.setOnClickListener(mCallback95);
                this.sendGiftIcon.setOnClickListener(mCallback98);
                this.sendMsgIcon.setOnClickListener(mCallback99);
                this.spreadTv.setOnClickListener(mCallback94);
                this.tvAtMeNums.setOnClickListener(mCallback110);
                // tvMoreLiveLessonGo gets mCallback92, which carries 1, and a click reaches
                // showMoreLive.
                this.tvMoreLiveLessonGo.setOnClickListener(mCallback92);
                this.unreadMsgContainer.setOnClickListener(mCallback101);
                this.viewAtMeBottomBg.setOnClickListener(mCallback111);
                this.viewAtMeTopBg.setOnClickListener(mCallback109);
                this.viewClockIn.setOnClickListener(mCallback106);
                this.viewFeedBack.setOnClickListener(mCallback105);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.valrelia.xtjonline.ui.fragment.LiveLessonInteractFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // With no handler set, every click is ignored, whichever view it came from.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            // Several ids share a handler. Ids 12 to 14 all open the feedback dialog and ids 18 to
            // 21 all call haveNotLookAtMeMessage. An id with no case does nothing.
            switch(sourceId) {
                case 1: {
                    click.showMoreLive();
                    break;
                }
                case 2: {
                    click.closeMoreLive();
                    break;
                }
                case 3: {
                    click.onPackUpNotiveClick();
                    break;
                }
                case 4: {
                    click.onSpreadNotiveClick();
                    break;
                }
                case 5: {
                    click.startDraw();
                    break;
                }
                case 6: {
                    click.onlyLookTeacher();
                    break;
                }
                case 7: {
                    click.onSendGiftClick();
                    break;
                }
                case 8: {
                    click.lessonSendGiftDialogFragment();
                    break;
                }
                case 9: {
                    click.visitorLogin();
                    break;
                }
                case 10: {
                    click.showMoreCourse();
                    break;
                }
                case 11: {
                    click.lookAward();
                    break;
                }
                case 12: {
                    click.feedbackCourse();
                    break;
                }
                case 13: {
                    click.feedbackCourse();
                    break;
                }
                case 14: {
                    click.feedbackCourse();
                    break;
                }
                case 15: {
                    click.oneKeyClockIn();
                    break;
                }
                case 16: {
                    click.joinStudyGroup();
                    break;
                }
                case 17: {
                    click.closeClockInStudyGroup();
                    break;
                }
                case 18: {
                    click.haveNotLookAtMeMessage();
                    break;
                }
                case 19: {
                    click.haveNotLookAtMeMessage();
                    break;
                }
                case 20: {
                    click.haveNotLookAtMeMessage();
                    break;
                }
                case 21: {
                    click.haveNotLookAtMeMessage();
                    break;
                }
            }
        }
    }
}
