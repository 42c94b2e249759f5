/*
 * Concrete binding for the normal analysis layout. It holds an included ai-and-note layout plus 37
 * id'd views: image views, ShadowLayout sections, RecyclerViews and text views. The static include
 * table places the included binding at slot 1 of a 39-slot array, with the other views in slots 2
 * to 38. The included binding is its own binding object, so this class keeps the two in step. It
 * passes on invalidation, pending-state checks, lifecycle owner and rebind passes, and it watches
 * the include as local field 0. Bit 0 of mDirtyFlags marks a change reported by the include, and
 * bit 1 marks a full invalidation of this layout.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.BR;

public class LayoutWriteExamNormalAnalysisBindingImpl extends LayoutWriteExamNormalAnalysisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 39 slots as the binding array. setIncludes(0,
        // ...) says the root (index 0) holds an include tagged "layout_exam_write_ai_and_note",
        // whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, 
            new String[] {"layout_exam_write_ai_and_note"},
            new int[] {1},
            new int[] {com.valrelia.xtjonline.R.layout.layout_exam_write_ai_and_note});
        sViewsWithIds = new SparseIntArray();
        // The id'd views start at slot 2, because slot 1 holds the included binding.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivCommitSatisfiedBad, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivCommitSatisfiedGood, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutAnalysis, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutAnalysisAnswer, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutAnswerAnalysis, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutBlueLittleAnalysis, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutBlueLittlePointData, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutBlueLittlePointVideo, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutBlueLittleQuestionVideo, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutBlueLittleStrengthenTraining, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutBlueLittleViewAnswer, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutBlueLittleViewQuestionFromExamPoint, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutCommitSatisfied, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutExamPoint, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutPointData, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutPointVideo, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutQuestionFromExamPoint, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutQuestionVideo, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutStrengthenTraining, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rvQuestionFrom, 21);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rvQuestionPointData, 22);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rvQuestionVideo, 23);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rvVideo, 24);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvAnalysis, 25);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvAnswerTitle, 26);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvExamPoint, 27);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionAnalysisTitle, 28);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionFromExamPointTitle, 29);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionPointDataTitle, 30);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionPointVideoTitle, 31);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionQuestionVideoTitle, 32);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvQuestionStrengthenTrainingTitle, 33);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvRightAnswer, 34);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvRightAnswerTitle, 35);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvStartStrengthenTrain, 36);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvYourAnswer, 37);
        // The last slot is 38, which sets the array size of 39.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvYourAnswerTitle, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutWriteExamNormalAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 = root (slot 0) + included binding (slot 1) + 37 views in slots 2 to 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private LayoutWriteExamNormalAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, because the included binding in slot 1 is observed as field 0. Slot 1 is
        // cast to LayoutExamWriteAiAndNoteBinding, not to a view, because mapBindings stores the
        // include's binding there.
        super(bindingComponent, root, 1
            , (com.valrelia.xtjonline.databinding.LayoutExamWriteAiAndNoteBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[9]
            , (com.lihang.ShadowLayout) bindings[10]
            , (com.lihang.ShadowLayout) bindings[11]
            , (com.lihang.ShadowLayout) bindings[12]
            , (com.lihang.ShadowLayout) bindings[13]
            , (com.lihang.ShadowLayout) bindings[14]
            , (com.lihang.ShadowLayout) bindings[15]
            , (com.lihang.ShadowLayout) bindings[16]
            , (com.lihang.ShadowLayout) bindings[17]
            , (com.lihang.ShadowLayout) bindings[18]
            , (com.lihang.ShadowLayout) bindings[19]
            , (com.lihang.ShadowLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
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
            );
        // Links includeAiNote to this binding so its rebind requests are routed through this one.
        // This must come after super has stored the field.
        setContainedBinding(this.includeAiNote);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the flag of this layout itself. Bit 0 is left clear, because the
                // include is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include separately makes its own views rebind as well. Without this
        // call, only this layout's flag would be set.
        includeAiNote.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include also counts as pending here, so callers see one combined
        // state.
        if (includeAiNote.hasPendingBindings()) {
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
        // The owner is passed to the include too, so both bindings use the same lifecycle owner.
        includeAiNote.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field, and it is the included binding. Any other id
                // falls through to false.
                return onChangeIncludeAiNote((com.valrelia.xtjonline.databinding.LayoutExamWriteAiAndNoteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAiNote(com.valrelia.xtjonline.databinding.LayoutExamWriteAiAndNoteBinding IncludeAiNote, int fieldId) {
        // Only BR._all, a whole-object change, sets bit 0 and asks for a rebind. Any other fieldId
        // returns false, and nothing is scheduled.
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
        // This layout has no expressions of its own, so the pass only runs the included binding's
        // pending bindings. This keeps the include's views up to date in the same pass as this
        // layout.
        executeBindingsOn(includeAiNote);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAiNote
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
