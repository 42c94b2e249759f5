/*
 * Binds the live-lesson activity's view tree. A static table places three included sub-layouts and
 * 57 id-bearing views at fixed slots of a 62-element array, and the constructor passes those
 * slots, cast to their view types, up to the superclass fields. The class keeps one dirty bit per
 * included binding plus one rebind-everything bit in mDirtyFlags. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then
 * forward to the three included bindings, so the parent and its children are invalidated, checked
 * and executed together.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

public class ActivityLiveLessonBindingImpl extends ActivityLiveLessonBinding  {

    /**
     * Tells mapBindings which included layouts sit under which parent slot. Slot 0, the root,
     * holds the marquee title include at slot 3, and slot 1 holds the note editor and course
     * outline includes at slots 4 and 5, each paired with its layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, so mapBindings can store a view found
     * by id at a fixed index; for example R.id.video_player maps to 7, and the constructor later
     * casts bindings[7] to CustomVideoPlayer.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 62 equals the array length passed to mapBindings, and slots 0 to 61 are each
        // claimed once: 0 and 1 by the two views whose tags the constructor clears, 3 to 5 by
        // includes, and 2 plus 6 to 61 by ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(62);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_marquee_title"},
            new int[] {3},
            new int[] {R.layout.layout_common_marquee_title});
        sIncludes.setIncludes(1, 
            new String[] {"layout_lesson_note_editor", "layout_course_outline_fragment_dialog"},
            new int[] {4, 5},
            new int[] {R.layout.layout_lesson_note_editor,
                R.layout.layout_course_outline_fragment_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_no_net, 2);
        sViewsWithIds.put(R.id.layout_title_and_video_player, 6);
        sViewsWithIds.put(R.id.video_player, 7);
        sViewsWithIds.put(R.id.video_cover_container, 8);
        sViewsWithIds.put(R.id.video_cover_title, 9);
        sViewsWithIds.put(R.id.video_cover_btn, 10);
        sViewsWithIds.put(R.id.live_default_icon, 11);
        sViewsWithIds.put(R.id.tv_live_not_start_time_hint, 12);
        sViewsWithIds.put(R.id.clip_upload_layout, 13);
        sViewsWithIds.put(R.id.iv_clip_upload_course_img, 14);
        sViewsWithIds.put(R.id.clip_upload_icon, 15);
        sViewsWithIds.put(R.id.iv_toggle_not_not_player_visible, 16);
        sViewsWithIds.put(R.id.magic_indicator, 17);
        sViewsWithIds.put(R.id.iv_living, 18);
        sViewsWithIds.put(R.id.constraint_layout_rolling_notification, 19);
        sViewsWithIds.put(R.id.iv_home_notice, 20);
        sViewsWithIds.put(R.id.rv_marquee, 21);
        sViewsWithIds.put(R.id.viewpager, 22);
        sViewsWithIds.put(R.id.bottom_join_course_container, 23);
        sViewsWithIds.put(R.id.bottom_zi_xun, 24);
        sViewsWithIds.put(R.id.iv, 25);
        sViewsWithIds.put(R.id.bottom_course_collect_container, 26);
        sViewsWithIds.put(R.id.course_collect_iv, 27);
        sViewsWithIds.put(R.id.bottom_join_qun_liao, 28);
        sViewsWithIds.put(R.id.qun_liao_iv, 29);
        sViewsWithIds.put(R.id.bottom_clock_in_activity, 30);
        sViewsWithIds.put(R.id.iv_clock_in, 31);
        sViewsWithIds.put(R.id.bottom_join_course, 32);
        sViewsWithIds.put(R.id.open_course, 33);
        sViewsWithIds.put(R.id.group_original_discount_group_buy_root, 34);
        sViewsWithIds.put(R.id.layout_group_discount_original_original, 35);
        sViewsWithIds.put(R.id.tv_group_original_discount_buy_original_price, 36);
        sViewsWithIds.put(R.id.tv_group_original_discount_buy_original_price_hint, 37);
        sViewsWithIds.put(R.id.layout_group_original_discount_buy_discount_price, 38);
        sViewsWithIds.put(R.id.tv_group_original_discount_buy_discount_price, 39);
        sViewsWithIds.put(R.id.tv_group_original_discount_buy_discount_price_hint, 40);
        sViewsWithIds.put(R.id.layout_group_original_discount_group_buy, 41);
        sViewsWithIds.put(R.id.tv_group_original_discount_group_buy_price, 42);
        sViewsWithIds.put(R.id.tv_group_original_discount_group_buy_price_hint, 43);
        sViewsWithIds.put(R.id.group_discount_original_buy_root, 44);
        sViewsWithIds.put(R.id.tv_discount_original_buy_original_price, 45);
        sViewsWithIds.put(R.id.layout_discount_original_root, 46);
        sViewsWithIds.put(R.id.layout_discount_original_buy_original_root, 47);
        sViewsWithIds.put(R.id.layout_discount_original_buy_discount_root, 48);
        sViewsWithIds.put(R.id.tv_discount_minus_money, 49);
        sViewsWithIds.put(R.id.tv_discount_minus_money_hint, 50);
        sViewsWithIds.put(R.id.group_group_original_buy, 51);
        sViewsWithIds.put(R.id.layout_group_original_buy_original, 52);
        sViewsWithIds.put(R.id.tv_group_original_buy_original_price, 53);
        sViewsWithIds.put(R.id.tv_group_original_buy_original_price_hint, 54);
        sViewsWithIds.put(R.id.layout_group_original_buy_group, 55);
        sViewsWithIds.put(R.id.tv_group_original_buy_group_price, 56);
        sViewsWithIds.put(R.id.tv_group_original_buy_group_price_hint, 57);
        sViewsWithIds.put(R.id.combine_pdf_view, 58);
        sViewsWithIds.put(R.id.layout_course_new_version_info_alert, 59);
        sViewsWithIds.put(R.id.iv_course_new_version_img, 60);
        sViewsWithIds.put(R.id.iv_close_course_new_version, 61);
    }

    public ActivityLiveLessonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns the filled array, which the private
        // constructor then unpacks slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private ActivityLiveLessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, matching the three included bindings that onFieldChange
        // tells apart as ids 0, 1 and 2; each slot is cast and passed by position, so this order
        // must match the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.valrelia.xtjonline.widget.CombinePdfView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[44]
            , (androidx.constraintlayout.widget.Group) bindings[51]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (com.valrelia.xtjonline.databinding.LayoutCommonMarqueeTitleBinding) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[61]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[60]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (com.valrelia.xtjonline.databinding.LayoutLessonNoteEditorBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.valrelia.xtjonline.databinding.LayoutCourseOutlineFragmentDialogBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.valrelia.xtjonline.widget.MyMagicIndicator) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.valrelia.xtjonline.widget.AutoPollRecyclerView) bindings[21]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.valrelia.xtjonline.widget.gsy.CustomVideoPlayer) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            );
        // Registering each included binding as contained links it to this parent; it must follow
        // super(), because it reads the include, layoutEditNote and layoutShowSummary fields that
        // super() has just stored.
        setContainedBinding(this.include);
        setContainedBinding(this.layoutEditNote);
        // Clearing the layout tags on layoutNotVideoPlayer and rootView once mapping is done
        // leaves these views untagged, and setRootTag then tags the root with this binding.
        this.layoutNotVideoPlayer.setTag(null);
        setContainedBinding(this.layoutShowSummary);
        this.rootView.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings pass also runs the included
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        layoutEditNote.invalidateAll();
        layoutShowSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (layoutEditNote.hasPendingBindings()) {
            return true;
        }
        if (layoutShowSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        layoutEditNote.setLifecycleOwner(lifecycleOwner);
        layoutShowSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutShowSummary((com.valrelia.xtjonline.databinding.LayoutCourseOutlineFragmentDialogBinding) object, fieldId);
            case 1 :
                return onChangeLayoutEditNote((com.valrelia.xtjonline.databinding.LayoutLessonNoteEditorBinding) object, fieldId);
            case 2 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonMarqueeTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0 (0x1) and reports true; other field ids leave the flags untouched.
     * Example: flags 0x4 become 0x5.
     */
    private boolean onChangeLayoutShowSummary(com.valrelia.xtjonline.databinding.LayoutCourseOutlineFragmentDialogBinding LayoutShowSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 1 (0x2): flags of 0 become 0x2, and hasPendingBindings then reports true.
     */
    private boolean onChangeLayoutEditNote(com.valrelia.xtjonline.databinding.LayoutLessonNoteEditorBinding LayoutEditNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 2 (0x4) for the marquee title include.
     */
    private boolean onChangeInclude(LayoutCommonMarqueeTitleBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
        executeBindingsOn(layoutEditNote);
        executeBindingsOn(layoutShowSummary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutShowSummary
        flag 1 (0x2L): layoutEditNote
        flag 2 (0x4L): include
        flag 3 (0x8L): null
    flag mapping end*/
}
