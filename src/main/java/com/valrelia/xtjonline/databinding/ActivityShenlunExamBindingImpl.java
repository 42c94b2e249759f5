/*
 * Concrete binding for the exam screen layout. It maps nineteen id'd views and one included
 * answer-input binding into a 21-slot array and passes them to the superclass constructor in its
 * parameter order. The only observed field is that included binding, and invalidation, pending
 * checks, lifecycle owner and executeBindings are all forwarded to it. No variable is declared and
 * no flag is tested, so the flags only affect hasPendingBindings.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.BR;

public class ActivityShenlunExamBindingImpl extends ActivityShenlunExamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots: the root at index 0, the included layout_input_bottom_answer binding at 1 and
        // the id'd views at 2 to 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_input_bottom_answer"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.layout_input_bottom_answer});
        // Ids map to slots 2 to 20, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivAnswerCard, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_close, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivDownload, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivMoreSetting, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_share, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivSubmit, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivTimerClock, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutCountDownTimer, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.llPageStatus, 10);
        // root_view gets its own slot 11, separate from the layout root held in mboundView0 at
        // slot 0.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.root_view, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvAnswerCard, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvDownload, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvExamName, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvNowPage, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvPageDivider, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvSubmit, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvTimeLeft, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvTotalPage, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewPager, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityShenlunExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 21 so the array holds indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityShenlunExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding; the casts follow the superclass parameter order,
        // so a slot holding another view type throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.valrelia.xtjonline.databinding.LayoutInputBottomAnswerBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            );
        // Registers the include as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.includeBottomAnswer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once mapping is done; setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the initial all-ones value; the include is invalidated separately
                // because its flags live in its own binding.
                mDirtyFlags = 0x2L;
        }
        includeBottomAnswer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (includeBottomAnswer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so every id is rejected with false.
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        includeBottomAnswer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only observed field; any other index returns false.
                return onChangeIncludeBottomAnswer((com.valrelia.xtjonline.databinding.LayoutInputBottomAnswerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBottomAnswer(com.valrelia.xtjonline.databinding.LayoutInputBottomAnswerBinding IncludeBottomAnswer, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; a change reported for a single property
        // id returns false and leaves the flags untouched.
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
            // Snapshot and clear under the lock; the snapshot is not read further because no view
            // here depends on a flag.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings, the only work done in this pass.
        executeBindingsOn(includeBottomAnswer);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBottomAnswer
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
