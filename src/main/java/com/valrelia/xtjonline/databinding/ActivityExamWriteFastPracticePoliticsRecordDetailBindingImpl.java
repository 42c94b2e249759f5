/*
 * Builds the concrete binding for a layout whose root ConstraintLayout includes
 * layout_common_title and holds fourteen more identified views: a question text, an answer
 * RecyclerView, an analysis ScrollView, several labels and an arrow with its background. The
 * included title is the only observed local field, so its changes set a dirty bit here.
 * Invalidation, pending checks, rebinds and the lifecycle owner are all passed on to it.
 * setVariable accepts no id, so executeBindings only clears flags and runs the include's bindings.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.BR;

public class ActivityExamWriteFastPracticePoliticsRecordDetailBindingImpl extends ActivityExamWriteFastPracticePoliticsRecordDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 16 matches the size of the bindings array built in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include tag inside the root (index 0) is recorded as layout_common_title, and its
        // binding object, not a plain view, is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2, after the root in slot 0 and the include in slot 1. For example,
        // R.id.tvQuestion in slot 11 is cast to TextView in the private constructor.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_arrow, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutAnalysis, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.llYourAnswerAndRightAnswer, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rvAnswer, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.svAnalysis, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvAnalysis, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvAnalysisRightAnswer, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvAnalysisTitle, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvMultiAnswerCommit, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestion, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionType, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvYourAnswer, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvYourAnswerTitle, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewArrowBg, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityExamWriteFastPracticePoliticsRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots are the root, the include, and the fourteen ids numbered 2 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityExamWriteFastPracticePoliticsRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the include, which is what
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            );
        // This registers the included binding as a child so its changes come back through
        // onFieldChange. It has to follow super, because include is only assigned there.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit, and 0x1 stays reserved for include changes. The
                // child is invalidated as well, so both layouts rebind.
                mDirtyFlags = 0x2L;
        }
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
        // A clean parent still counts as pending when the included title has bindings it has not
        // yet run.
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
        // Passing the owner on lets LiveData expressions inside the included title observe the
        // same lifecycle as this layout.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true. Any single-field id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // Because this runs after the flags are cleared, a change the include reports during its
        // own bindings sets a fresh bit instead of being lost.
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
