/*
 * Connects the teacher details layout to a TeacherDetailsActivity.ClickProxy and to an included
 * title binding. The constructor fills 29 view slots, registers the include, builds two click
 * listeners and marks a full rebind. When executeBindings sees the full-rebind bit, it attaches
 * those listeners to zhanKaiArrow and commentContainer. Each later tap is routed through
 * _internalCallbackOnClick to whatever proxy setClick stored most recently. mDirtyFlags, guarded
 * by synchronizing on this, is the state shared by the setters and the rebind pass. Invalidation,
 * pending checks, the lifecycle owner and execution are all passed on to the include as well.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.ui.activity.TeacherDetailsActivity;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that taps come back to this binding, which looks up mClick
 * at tap time rather than when the listeners are attached.
 */
public class ActivityTeacherDetailsBindingImpl extends ActivityTeacherDetailsBinding implements ClickCallback.Listener {

    /**
     * Records one included layout: the root (slot 0) includes layout_common_title, and its binding
     * goes into slot 3 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 29 to match the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {3},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        // Maps ids that have no binding expression to fixed slots 4 to 28. Slots 0 to 3 hold the
        // root, zhanKaiArrow, commentContainer and the include, as the private constructor's casts
        // show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.app_bar_layout, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.big_container, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.name_container, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.teacher_name, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.line, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.teacher_type, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rating_bar, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rating_bar_num, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.small_container, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.small_avater, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.small_name_container, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.small_teacher_name, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.small_line, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.small_teacher_type, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.small_rating_bar, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.small_rating_bar_num, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.first_avater_container, 21);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.first_avater, 22);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.second_avater_container, 23);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.second_avater, 24);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.third_avater_container, 25);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.third_avater, 26);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.magic_indicator, 27);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewpager, 28);
    }
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    /**
     * Listener for sourceId 1, attached to zhanKaiArrow; mCallback123 above is sourceId 2,
     * attached to commentContainer.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback122;

    public ActivityTeacherDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 29 entries indexed as in sIncludes and
        // sViewsWithIds, which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The included title binding is tracked as local field 0,
        // which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[3]
            , (android.view.View) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (per.wsj.library.AndRatingBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (per.wsj.library.AndRatingBar) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.viewpager2.widget.ViewPager2) bindings[28]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views, then registers include as a child
        // binding so it is rebound with this one.
        this.commentContainer.setTag(null);
        setContainedBinding(this.include);
        this.rootView.setTag(null);
        this.zhanKaiArrow.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback123 = new ClickCallback(this, 2);
        // Each listener carries the sourceId that _internalCallbackOnClick switches on.
        // invalidateAll must follow, because its 0x4 bit is what makes the first executeBindings
        // attach them.
        mCallback122 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the whole mask with bit 0x4, the full-rebind flag. It is the only bit
        // executeBindings tests, so listeners are attached only after this call.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit or the include has work pending; the
        // include is checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 2 (click). Any other id changes nothing and returns false; a
        // value that is not a ClickProxy throws ClassCastException.
        boolean variableSet = true;
        // 2 is the binding id of the click variable
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.activity.TeacherDetailsActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.activity.TeacherDetailsActivity.ClickProxy Click) {
        // The handler is stored before bit 0x2 is set. executeBindings ignores that bit, but each
        // tap reads mClick, so a new or null handler takes effect without reattaching listeners.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so that the included binding observes the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true, asking for a rebind, only when fieldId is 0; any specific
     * property id returns false.
     */
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        // 0 means that any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a setter that runs during the pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind (0x4); a click change (0x2) or an include
        // change (0x1) alone skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.commentContainer.setOnClickListener(mCallback123);
            this.zhanKaiArrow.setOnClickListener(mCallback122);
        }
        // The include is executed on every pass, whichever bits were set.
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 comes from zhanKaiArrow and calls showDetailView; case 2 comes from
        // commentContainer and calls onWriteCommentClick. mClick is read into a local once, so the
        // null check and the call use the same reference; with no handler, a tap does nothing.
        switch(sourceId) {
            case 1: {
                TeacherDetailsActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.showDetailView();
                }
                break;
            }
            case 2: {
                TeacherDetailsActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onWriteCommentClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
