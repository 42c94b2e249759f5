/*
 * Binds the info-detail layout and keeps it in step with a child binding. The layout holds an
 * included common-title layout plus 41 id'd views. The static tables tell mapBindings where the
 * include and each view go in a 43-slot array; the constructor hands them to the parent and
 * registers the include as an observed field. Invalidation, pending checks, the lifecycle owner
 * and each rebind are passed on to the include. A change reported by the include sets this
 * binding's own flag, so the two rebind together. The layout declares no variables.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.BR;

public class ActivityInfoDetailBindingImpl extends ActivityInfoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the binding array (43 slots) so that includes can be recorded per slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // Inside the view at slot 0 (the root), the include tagged layout_common_title is bound
        // with the layout_common_title resource and stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        // The id'd views start at slot 2, because slots 0 and 1 hold the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.appBarLayout, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.barrierLookButton, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.groupSummary, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivCollect, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivEnrollEntrance, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivInfoHelperEntrance, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivJobList, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivMultiAlbumArrow, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivSignUpStatus, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivSummaryBg, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivSummaryIconLeft, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivToSummary, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutArticleBottom, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutMiddle, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutTabGuidance, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutTopTabs, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.llCollect, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.llJobAndPeopleNum, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.llMultiSummary, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.llShare, 21);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.shadowLayoutJobAndPeopleNum, 22);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvCollect, 23);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvDateTime, 24);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvDividerJobPeopleNum, 25);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvExamGuideBubble, 26);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFrom, 27);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFromTitle, 28);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvJobNum, 29);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvJobNumTitleLeft, 30);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvJobNumTitleRight, 31);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvLookNum, 32);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPeopleNum, 33);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPeopleNumTitleLeft, 34);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPeopleNumTitleRight, 35);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvSummaryTitle, 36);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvTabArticle, 37);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvTabGuidance, 38);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvTabJobList, 39);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_title, 40);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewBottomShareCollectBg, 41);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewpager, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the root, plus the include, plus 41 ids at slots 2 to 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count: local field 0 is the included title binding. Slot 1
        // holds that child binding object rather than a view. It is passed fourth to match the
        // parent's parameter order, while the view slots follow in table order.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.lihang.ShadowLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.viewpager2.widget.ViewPager2) bindings[42]
            );
        // Makes this binding the include's container, so a rebind the include requests is routed
        // through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for a full rebind. 0x1 is reserved for include changes and is
                // not set here.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags, so it is invalidated too. Otherwise only the
        // outer binding would be marked for a rebind.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when no outer flag is set (the flags start with all bits on), work is still pending
        // while the include has unbound changes.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout has no variables, so every id is refused.
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field. Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) sets the include flag 0x1 and returns true. Any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. None of them drive an expression on
            // the outer layout.
            mDirtyFlags = 0;
        }
        // Rebinds the include in the same pass, so the title binding runs whenever this one does.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
