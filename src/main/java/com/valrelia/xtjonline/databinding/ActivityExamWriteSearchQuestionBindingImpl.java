/*
 * This is the concrete binding for a question-search layout. The layout includes one common title
 * layout and names twenty-five other views, among them an EditText, a RecyclerView inside a
 * SmartRefreshLayout, a ProgressBar, two ShadowLayouts and several Groups. The constructor takes
 * all of them from one array built by mapBindings and passes them to the abstract parent in a
 * fixed order. No variables are bound. The rebind cycle only keeps the included title binding in
 * step, through invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.BR;

public class ActivityExamWriteSearchQuestionBindingImpl extends ActivityExamWriteSearchQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 slots: the root in 0, the include in 1, and twenty-five named views in 2 to 26. The
        // size must stay one above the highest slot that the static block and the constructor use.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Parent index 0 places the title layout directly under the root. It is bound into slot 1
        // by layout name and resource id.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        sViewsWithIds = new SparseIntArray();
        // Each slot set here is read back in the constructor with a cast to that view's class. If
        // a view's class changes in the XML, the matching cast must change too, or construction
        // fails with a ClassCastException.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.emptyGroup, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_iv, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_tv, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.etKey, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.groupQuestionSearchResultNums, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_category, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivIconSearch, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivQuestionNumBg, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_net_error_refresh, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutSearch, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ll_start_take_picture, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.loadingProgress, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.nestedScrollView, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.netErrorGroup, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.netErrorIv, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.netErrorTv, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.questionNumPointer, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rvSearchResult, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.smartRefreshLayoutSearchResult, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_cancel_submit_search, 21);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvNoMore, 22);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionNumsTitleEnd, 23);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionNumsTitleStart, 24);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_question_search_category, 25);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvSearchResultQuestionNum, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityExamWriteSearchQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the length of the array that mapBindings fills and must equal the IncludedLayouts
        // size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityExamWriteSearchQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the include's slot. The include sits at bindings[1] but is
        // passed sixth, between slots 6 and 7, because argument order is fixed by the parent
        // constructor, not by slot numbers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.lihang.ShadowLayout) bindings[10]
            , (com.lihang.ShadowLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // Makes this binding the title binding's container, so a rebind requested by the child is
        // scheduled through the parent.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the inflation tag from the root before setRootTag stores this binding there,
        // which lets a later bind on the same view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit; 0x1L is kept for whole-object changes of the
                // include.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because this binding's own flags do not cover the title's
        // views.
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
        // Reports pending when only the title has work left, even though this binding's flags are
        // zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this call the title binding would keep its previous owner, or none, while the
        // parent follows the new one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included title binding; other slot ids fall through to false.
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        // Only BR._all marks the include dirty (bit 0x1). Changes to single fields of the child
        // return false.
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
            // Copy-and-clear under the lock, so an invalidateAll that arrives after this point
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the title binding's pending work as part of this pass.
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
