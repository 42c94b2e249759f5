/*
 * Fills the fields of the abstract binding from a view tree. Two static tables give each
 * id-bearing view and the included title layout a fixed slot in a 20-element array, which
 * mapBindings fills. The constructor then casts those slots into the superclass fields. The
 * included binding is registered as observed field 0, and the bits in mDirtyFlags record what
 * still needs rebinding. executeBindings clears those bits and runs the included binding's pending
 * work; this layout declares no variables of its own.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.BR;

public class ActivityFastExerciseRememberInputQuestionsLayoutBindingImpl extends ActivityFastExerciseRememberInputQuestionsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 20 matches the bindings array size passed to mapBindings, so include positions
        // share the same index space as the views.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The layout_common_title include sits directly under the view at slot 0 (the root), and
        // its binding is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        // Maps view ids to slots 2 through 19; these indices are the positions the private
        // constructor reads back from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivMastered, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.llFinishThisToNextQuestion, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.llForget, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.llGoToTest, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.llInput, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.llInputText, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.llPreQuestion, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.llSkipQuestion, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.llSwitch, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.llVoice, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rvQuestions, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_answered_question_num, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvCurrentPageIndex, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvFinishThisSkipToNextQuestion, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvKeyPointName, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvMasterStatus, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionNums, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvRemembered, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFastExerciseRememberInputQuestionsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 20 = slot 0 for the root + slot 1 for the include + 18 id slots (2 to 19).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFastExerciseRememberInputQuestionsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as local field count reserves observer slot 0 for the included binding.
        // Each cast must match the view type at its slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Registers include as local field 0, so changes it reports arrive in onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was on the root layout view, leaving it free once the views have
        // been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can later be found from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier bit with flag 1 alone, then marks the included binding
                // dirty too, before requestRebind schedules a pass.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending if its own flags are nonzero or if the included binding still has
     * bindings to run; it checks its own flags first, under the lock.
     */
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
        return false;
    }

    /**
     * Every variable id is rejected: the method returns false for any input, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    /**
     * The lifecycle owner is passed on to the included binding as well, so both are tied to the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
     * Only a BR._all notification sets flag 0 and returns true; any other fieldId leaves the flags
     * as they are and returns false.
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

    /**
     * Flags are read and reset inside the lock, so a change that arrives during this pass sets new
     * bits instead of being lost. The included binding is then run through executeBindingsOn.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
