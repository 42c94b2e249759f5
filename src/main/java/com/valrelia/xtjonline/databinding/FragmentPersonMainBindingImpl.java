/*
 * Connects the person-page layout's clickable views to a MainPersonFragment.ProxyClick handler.
 * Construction collects 80 views into one array, clears their binding tags, builds 39 numbered
 * ClickCallback listeners and schedules a first bind. executeBindings then attaches those
 * listeners, and each tap comes back through _internalCallbackOnClick with the callback's number.
 * That method reads the current mClick at tap time and calls the matching ProxyClick method.
 * mDirtyFlags is shared state guarded by synchronized(this): bit 0x1 means the click handler
 * changed, and bit 0x2 means the listeners must be attached.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class FragmentPersonMainBindingImpl extends FragmentPersonMainBinding implements ClickCallback.Listener {

    /**
     * Stays null because the layout has no included layouts that need their own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an android:id, but no binding tag, to fixed slots in the bindings array
     * that mapBindings builds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 39 to 79 are filled from this map. The lower slots 0 to 38 are the root and the
        // tagged views, which mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // scroll_view takes slot 39, the first id-only slot. Each following put takes the next
        // slot in order.
        sViewsWithIds.put(R.id.scroll_view, 39);
        sViewsWithIds.put(R.id.big_iv, 40);
        sViewsWithIds.put(R.id.avater_container, 41);
        sViewsWithIds.put(R.id.constraint_user_mark_parent, 42);
        sViewsWithIds.put(R.id.view_promotion_ambassador, 43);
        sViewsWithIds.put(R.id.view_vip, 44);
        sViewsWithIds.put(R.id.ji_fen_layout_container, 45);
        sViewsWithIds.put(R.id.gu_wu_che_num, 46);
        sViewsWithIds.put(R.id.jf_num, 47);
        sViewsWithIds.put(R.id.yhq_num, 48);
        sViewsWithIds.put(R.id.container, 49);
        sViewsWithIds.put(R.id.iv_course_order, 50);
        sViewsWithIds.put(R.id.ding_dan_icon, 51);
        sViewsWithIds.put(R.id.iv_group_order, 52);
        sViewsWithIds.put(R.id.iv_course_exchange, 53);
        sViewsWithIds.put(R.id.iv_head_my_data, 54);
        sViewsWithIds.put(R.id.ll_head_my_data_bottom, 55);
        sViewsWithIds.put(R.id.iv_collect_data, 56);
        sViewsWithIds.put(R.id.iv_collect_data_collection, 57);
        sViewsWithIds.put(R.id.iv_data_watch_history, 58);
        sViewsWithIds.put(R.id.iv_head_my_exam, 59);
        sViewsWithIds.put(R.id.ll_head_my_exam_bottom, 60);
        sViewsWithIds.put(R.id.iv_wrong_write_questions, 61);
        sViewsWithIds.put(R.id.iv_my_exam_write_history, 62);
        sViewsWithIds.put(R.id.iv_my_fast_exercise_history, 63);
        sViewsWithIds.put(R.id.iv_wrong_write_questions_collect, 64);
        sViewsWithIds.put(R.id.iv_learning_report_entry, 65);
        sViewsWithIds.put(R.id.note_icon, 66);
        sViewsWithIds.put(R.id.feedback_icon, 67);
        sViewsWithIds.put(R.id.tv_feedback_title, 68);
        sViewsWithIds.put(R.id.iv_opinion_get_point, 69);
        sViewsWithIds.put(R.id.iv_feedback_next, 70);
        sViewsWithIds.put(R.id.about_me_icon, 71);
        sViewsWithIds.put(R.id.mini_program_icon, 72);
        sViewsWithIds.put(R.id.iv_wechat_code_arrow_right, 73);
        sViewsWithIds.put(R.id.vip_rights_icon, 74);
        sViewsWithIds.put(R.id.video_icon, 75);
        sViewsWithIds.put(R.id.guanzhu_icon, 76);
        sViewsWithIds.put(R.id.title_container, 77);
        sViewsWithIds.put(R.id.title, 78);
        // Slot 79 is the highest index in use, so the array size of 80 passed to mapBindings must
        // stay exactly one larger than it.
        sViewsWithIds.put(R.id.group_vip_rights, 79);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView17 to mboundView24 are root-level ConstraintLayouts with no field in the base
     * binding. They are kept here only so executeBindings can attach listeners, and mboundViewN
     * receives the callback numbered N, for example mboundView17 gets id 17.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView21;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView23;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView24;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback269;
    /**
     * Each mCallbackN is a ClickCallback whose source id is N minus 257. For example, mCallback285
     * carries 28 and ends in onMinicodeHint. Declaration order is not id order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback285;
    @Nullable
    private final android.view.View.OnClickListener mCallback261;
    @Nullable
    private final android.view.View.OnClickListener mCallback273;
    /**
     * mCallback258 has the lowest id, 1, and is attached to personPhoto, so a photo tap calls
     * onChangeInformation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback258;
    @Nullable
    private final android.view.View.OnClickListener mCallback274;
    @Nullable
    private final android.view.View.OnClickListener mCallback286;
    @Nullable
    private final android.view.View.OnClickListener mCallback262;
    /**
     * mCallback290 carries 33 and is set on personKefu, which leads to onCommonQuestion.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback290;
    @Nullable
    private final android.view.View.OnClickListener mCallback267;
    @Nullable
    private final android.view.View.OnClickListener mCallback279;
    @Nullable
    private final android.view.View.OnClickListener mCallback283;
    @Nullable
    private final android.view.View.OnClickListener mCallback295;
    /**
     * mCallback296 carries 39, the highest id. It is the only listener on a view from the id-only
     * map, jiFenLayoutContainer at slot 45.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback296;
    @Nullable
    private final android.view.View.OnClickListener mCallback271;
    @Nullable
    private final android.view.View.OnClickListener mCallback268;
    @Nullable
    private final android.view.View.OnClickListener mCallback272;
    @Nullable
    private final android.view.View.OnClickListener mCallback284;
    @Nullable
    private final android.view.View.OnClickListener mCallback260;
    @Nullable
    private final android.view.View.OnClickListener mCallback289;
    @Nullable
    private final android.view.View.OnClickListener mCallback265;
    @Nullable
    private final android.view.View.OnClickListener mCallback277;
    @Nullable
    private final android.view.View.OnClickListener mCallback281;
    @Nullable
    private final android.view.View.OnClickListener mCallback293;
    @Nullable
    private final android.view.View.OnClickListener mCallback278;
    @Nullable
    private final android.view.View.OnClickListener mCallback266;
    @Nullable
    private final android.view.View.OnClickListener mCallback294;
    @Nullable
    private final android.view.View.OnClickListener mCallback270;
    @Nullable
    private final android.view.View.OnClickListener mCallback282;
    @Nullable
    private final android.view.View.OnClickListener mCallback259;
    @Nullable
    private final android.view.View.OnClickListener mCallback287;
    @Nullable
    private final android.view.View.OnClickListener mCallback263;
    @Nullable
    private final android.view.View.OnClickListener mCallback275;
    @Nullable
    private final android.view.View.OnClickListener mCallback291;
    @Nullable
    private final android.view.View.OnClickListener mCallback276;
    @Nullable
    private final android.view.View.OnClickListener mCallback288;
    @Nullable
    private final android.view.View.OnClickListener mCallback264;
    @Nullable
    private final android.view.View.OnClickListener mCallback292;
    /**
     * mCallback280 carries 23 and belongs to mboundView23, whose tap calls onWriteExamCollect.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback280;

    /**
     * mapBindings walks the inflated root and fills an 80-slot array, using sViewsWithIds for the
     * id-mapped views. The private constructor then reads views out of that array by fixed index.
     */
    public FragmentPersonMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must match the layout exactly. Each slot is cast to a concrete view type,
     * so a layout whose view at a slot has another type fails here with ClassCastException.
     */
    private FragmentPersonMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observed local fields. With none, onFieldChange
        // never has anything to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[79]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[76]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[73]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[60]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[72]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[66]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[32]
            , (com.valrelia.xtjonline.widget.ObservableScrollView) bindings[39]
            , (android.widget.TextView) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[75]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[48]
            );
        // Clearing the tags that mapBindings used to locate these views frees the view tags for
        // other code once the binding is built.
        this.aboutMeContainer.setTag(null);
        this.courseDonwlooadContainer.setTag(null);
        this.courseExchange.setTag(null);
        this.dingDanContainer.setTag(null);
        this.feedbackContainer.setTag(null);
        this.gouWuCheContainer.setTag(null);
        this.groupOrder.setTag(null);
        this.guanzhuContainer.setTag(null);
        this.ivSignComplete.setTag(null);
        this.ivSmartPenEntrance.setTag(null);
        this.ivToShop.setTag(null);
        this.ivVipRightsFloat.setTag(null);
        this.ivVipRightsFloatClose.setTag(null);
        this.jfContainer.setTag(null);
        this.layoutCourseOrder.setTag(null);
        this.lottieSignIn.setTag(null);
        // Slot 0 is the layout root, held as mboundView0 only so its tag can be cleared like the
        // rest.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mimiProgramContainer.setTag(null);
        this.myKeChengContainer.setTag(null);
        this.myLiShiContainer.setTag(null);
        this.myShouCangContainer.setTag(null);
        this.noteContainer.setTag(null);
        this.personKefu.setTag(null);
        this.personMsg.setTag(null);
        this.personName.setTag(null);
        this.personPhoto.setTag(null);
        this.personSetting.setTag(null);
        this.unreadMsgNum.setTag(null);
        this.videoContainer.setTag(null);
        this.vipRightsContainer.setTag(null);
        this.yhqContainer.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback269 = new ClickCallback(this, 12);
        // The listeners are created once and each keeps this binding as its target. Swapping the
        // ProxyClick later therefore never needs new listener objects.
        mCallback285 = new ClickCallback(this, 28);
        mCallback261 = new ClickCallback(this, 4);
        mCallback273 = new ClickCallback(this, 16);
        mCallback258 = new ClickCallback(this, 1);
        mCallback274 = new ClickCallback(this, 17);
        mCallback286 = new ClickCallback(this, 29);
        mCallback262 = new ClickCallback(this, 5);
        mCallback290 = new ClickCallback(this, 33);
        mCallback267 = new ClickCallback(this, 10);
        mCallback279 = new ClickCallback(this, 22);
        mCallback283 = new ClickCallback(this, 26);
        mCallback295 = new ClickCallback(this, 38);
        mCallback296 = new ClickCallback(this, 39);
        mCallback271 = new ClickCallback(this, 14);
        mCallback268 = new ClickCallback(this, 11);
        mCallback272 = new ClickCallback(this, 15);
        mCallback284 = new ClickCallback(this, 27);
        mCallback260 = new ClickCallback(this, 3);
        mCallback289 = new ClickCallback(this, 32);
        mCallback265 = new ClickCallback(this, 8);
        mCallback277 = new ClickCallback(this, 20);
        mCallback281 = new ClickCallback(this, 24);
        mCallback293 = new ClickCallback(this, 36);
        mCallback278 = new ClickCallback(this, 21);
        mCallback266 = new ClickCallback(this, 9);
        mCallback294 = new ClickCallback(this, 37);
        mCallback270 = new ClickCallback(this, 13);
        mCallback282 = new ClickCallback(this, 25);
        mCallback259 = new ClickCallback(this, 2);
        mCallback287 = new ClickCallback(this, 30);
        mCallback263 = new ClickCallback(this, 6);
        mCallback275 = new ClickCallback(this, 18);
        mCallback291 = new ClickCallback(this, 34);
        mCallback276 = new ClickCallback(this, 19);
        mCallback288 = new ClickCallback(this, 31);
        mCallback264 = new ClickCallback(this, 7);
        mCallback292 = new ClickCallback(this, 35);
        mCallback280 = new ClickCallback(this, 23);
        // Marks the 0x2 bit and schedules a rebind. Without this call, no listener would be
        // attached until the next invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the initial all-ones value and any pending
                // 0x1 bit with just 0x2. Dropping 0x1 loses nothing because executeBindings does
                // no work for that bit.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it on the spot, so several
        // invalidations before the next frame collapse into one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings or observed fields, so a non-zero mDirtyFlags is the
            // only possible source of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted, and setClick reports the same id through
        // notifyPropertyChanged. Any other id returns false so the caller can tell the variable
        // does not belong to this layout.
        if (2 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for id 2. A
            // null value passes the cast and simply clears the handler.
            setClick((com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick Click) {
        // Writing mClick before setting the dirty bit means a tap after this line already reaches
        // the new handler, because the callbacks read mClick on every tap.
        this.mClick = Click;
        synchronized(this) {
            // OR keeps any 0x2 bit still pending, so setting the handler before the first bind
            // cannot cancel the listener attachment.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object that property 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (the count passed to the base
        // constructor is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock. A setClick racing with
            // this method then sets its bit afresh and triggers another rebind, instead of losing
            // its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit does work. A rebind caused by setClick alone (flags 0x1) leaves the
        // listeners as they are, since they look up mClick at tap time rather than capturing it
        // here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.aboutMeContainer.setOnClickListener(mCallback284);
            this.courseDonwlooadContainer.setOnClickListener(mCallback269);
            this.courseExchange.setOnClickListener(mCallback273);
            this.dingDanContainer.setOnClickListener(mCallback271);
            this.feedbackContainer.setOnClickListener(mCallback283);
            this.gouWuCheContainer.setOnClickListener(mCallback262);
            this.groupOrder.setOnClickListener(mCallback272);
            this.guanzhuContainer.setOnClickListener(mCallback288);
            this.ivSignComplete.setOnClickListener(mCallback261);
            this.ivSmartPenEntrance.setOnClickListener(mCallback293);
            this.ivToShop.setOnClickListener(mCallback265);
            this.ivVipRightsFloat.setOnClickListener(mCallback294);
            this.ivVipRightsFloatClose.setOnClickListener(mCallback295);
            this.jfContainer.setOnClickListener(mCallback263);
            // jiFenLayoutContainer comes from the id-only map, so the constructor never cleared
            // its tag, but it gets a listener like the tagged views. Its callback number, 39,
            // falls outside the 1 to 38 range of the tagged slots.
            this.jiFenLayoutContainer.setOnClickListener(mCallback296);
            this.layoutCourseOrder.setOnClickListener(mCallback270);
            this.lottieSignIn.setOnClickListener(mCallback260);
            // The eight mboundView listeners follow their slot numbers: mboundView17 gets
            // mCallback274, which is id 17, and so on up to mboundView24 with id 24.
            this.mboundView17.setOnClickListener(mCallback274);
            this.mboundView18.setOnClickListener(mCallback275);
            this.mboundView19.setOnClickListener(mCallback276);
            this.mboundView20.setOnClickListener(mCallback277);
            this.mboundView21.setOnClickListener(mCallback278);
            this.mboundView22.setOnClickListener(mCallback279);
            this.mboundView23.setOnClickListener(mCallback280);
            this.mboundView24.setOnClickListener(mCallback281);
            this.mimiProgramContainer.setOnClickListener(mCallback285);
            this.myKeChengContainer.setOnClickListener(mCallback266);
            this.myLiShiContainer.setOnClickListener(mCallback268);
            this.myShouCangContainer.setOnClickListener(mCallback267);
            this.noteContainer.setOnClickListener(mCallback282);
            this.personKefu.setOnClickListener(mCallback290);
            this.personMsg.setOnClickListener(mCallback291);
            this.personName.setOnClickListener(mCallback259);
            this.personPhoto.setOnClickListener(mCallback258);
            this.personSetting.setOnClickListener(mCallback289);
            // unreadMsgNum and personMsg both lead to onMyMsg, so a tap on the unread count acts
            // like a tap on the message entry.
            this.unreadMsgNum.setOnClickListener(mCallback292);
            this.videoContainer.setOnClickListener(mCallback287);
            this.vipRightsContainer.setOnClickListener(mCallback286);
            this.yhqContainer.setOnClickListener(mCallback264);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the ClickCallback that fired. The clicked view,
        // callbackArg_0, is never read, so the number alone decides the action. An id with no case
        // does nothing.
        switch(sourceId) {
            // Reached from personPhoto through mCallback258.
            case 1: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // When no ProxyClick has been set, or it was set to null, the tap is silently
                // ignored rather than throwing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onChangeInformation();
                }
                break;
            }
            // Reached from personName through mCallback259.
            case 2: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onCopyToken();
                }
                break;
            }
            // Reached from lottieSignIn through mCallback260. Case 4 calls the same onSignIn for
            // ivSignComplete.
            case 3: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onSignIn();
                }
                break;
            }
            // Reached from ivSignComplete through mCallback261. Both sign-in views end in one
            // handler method.
            case 4: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onSignIn();
                }
                break;
            }
            // Reached from gouWuCheContainer through mCallback262.
            case 5: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onShoppingTrolley();
                }
                break;
            }
            // Reached from jfContainer through mCallback263. jiFenLayoutContainer goes to case 39
            // instead.
            case 6: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onMyIntegral();
                }
                break;
            }
            // Reached from yhqContainer through mCallback264.
            case 7: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onCourseCoupon();
                }
                break;
            }
            // Reached from ivToShop through mCallback265.
            case 8: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onShopping();
                }
                break;
            }
            // Reached from myKeChengContainer through mCallback266.
            case 9: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onMyCourse();
                }
                break;
            }
            // Reached from myShouCangContainer through mCallback267.
            case 10: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onMyCollect();
                }
                break;
            }
            // Reached from myLiShiContainer through mCallback268.
            case 11: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onWatchHistory();
                }
                break;
            }
            // Reached from courseDonwlooadContainer through mCallback269.
            case 12: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onMyCache();
                }
                break;
            }
            // Reached from layoutCourseOrder through mCallback270.
            case 13: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onCourseOrder();
                }
                break;
            }
            // Reached from dingDanContainer through mCallback271.
            case 14: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onMyOrder();
                }
                break;
            }
            // Reached from groupOrder through mCallback272.
            case 15: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onGroupBuyOrders();
                }
                break;
            }
            // Reached from courseExchange through mCallback273.
            case 16: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onCourseConversion();
                }
                break;
            }
            // Reached from mboundView17 through mCallback274. Cases 17 to 24 serve the eight
            // mboundView rows in slot order.
            case 17: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onMyData();
                }
                break;
            }
            // Reached from mboundView18 through mCallback275.
            case 18: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onDataCollectionPackage();
                }
                break;
            }
            // Reached from mboundView19 through mCallback276.
            case 19: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onDataWatchHistory();
                }
                break;
            }
            // Reached from mboundView20 through mCallback277.
            case 20: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onWrongQuestionRetry();
                }
                break;
            }
            // Reached from mboundView21 through mCallback278.
            case 21: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onExamRecordRetry();
                }
                break;
            }
            // Reached from mboundView22 through mCallback279.
            case 22: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onFastExerciseRecord();
                }
                break;
            }
            // Reached from mboundView23 through mCallback280.
            case 23: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onWriteExamCollect();
                }
                break;
            }
            // Reached from mboundView24 through mCallback281, the last of the mboundView rows.
            case 24: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onSmartPenReport();
                }
                break;
            }
            // Reached from noteContainer through mCallback282.
            case 25: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onMyNote();
                }
                break;
            }
            // Reached from feedbackContainer through mCallback283.
            case 26: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onFeedback();
                }
                break;
            }
            // Reached from aboutMeContainer through mCallback284.
            case 27: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onAboutMe();
                }
                break;
            }
            // Reached from mimiProgramContainer through mCallback285.
            case 28: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onMinicodeHint();
                }
                break;
            }
            // Reached from vipRightsContainer through mCallback286. The floating ivVipRightsFloat
            // uses case 37 and a different method.
            case 29: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onVipRights();
                }
                break;
            }
            // Reached from videoContainer through mCallback287.
            case 30: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onMyVideo();
                }
                break;
            }
            // Reached from guanzhuContainer through mCallback288.
            case 31: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onVideoAttention();
                }
                break;
            }
            // Reached from personSetting through mCallback289. It calls the same
            // onChangeInformation as case 1.
            case 32: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onChangeInformation();
                }
                break;
            }
            // Reached from personKefu through mCallback290.
            case 33: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onCommonQuestion();
                }
                break;
            }
            // Reached from personMsg through mCallback291.
            case 34: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onMyMsg();
                }
                break;
            }
            // Reached from unreadMsgNum through mCallback292, with the same call as case 34.
            case 35: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onMyMsg();
                }
                break;
            }
            // Reached from ivSmartPenEntrance through mCallback293.
            case 36: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onSmartPen();
                }
                break;
            }
            // Reached from ivVipRightsFloat through mCallback294.
            case 37: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onVipRightsAndClose();
                }
                break;
            }
            // Reached from ivVipRightsFloatClose through mCallback295.
            case 38: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onCloseVipRightsHint();
                }
                break;
            }
            // jiFenLayoutContainer tap, which calls onIntegralDraw.
            case 39: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.fragment.MainPersonFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // As in every case, the handler is read once into a local variable, so a
                    // concurrent setClick(null) between the check and the call cannot cause a
                    // NullPointerException.
                    click.onIntegralDraw();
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
