/*
 * Concrete binding for the local playing layout. A four-slot table puts the root at 0, the note
 * editor container at 1, the included note editor binding at 2 and the player, found by
 * R.id.video_player, at 3, and the constructor hands those slots to the base class fields. One
 * dirty bit tracks the included editor, and a second forces a full rebind. Invalidation, pending
 * checks, lifecycle owner and execution are each forwarded to the editor binding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

public class ActivityLocalPlayingBindingImpl extends ActivityLocalPlayingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the container later passed as layoutEditNoteRoot, holds the
        // layout_lesson_note_editor include at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_lesson_note_editor"},
            new int[] {2},
            new int[] {R.layout.layout_lesson_note_editor});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_player, 3);
    }

    public ActivityLocalPlayingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLocalPlayingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single include, which onFieldChange sees as id 0.
        // Following the base constructor's order, bindings[0] becomes rootView and bindings[1]
        // becomes layoutEditNoteRoot.
        super(bindingComponent, root, 1
            , (com.valrelia.xtjonline.databinding.LayoutLessonNoteEditorBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.valrelia.xtjonline.widget.gsy.LandlayoutPlayer) bindings[3]
            );
        setContainedBinding(this.layoutEditNote);
        this.layoutEditNoteRoot.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 (0x2) only. The editor is invalidated before
                // requestRebind, so the scheduled pass finds it pending.
                mDirtyFlags = 0x2L;
        }
        layoutEditNote.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock first; with them at 0, the answer comes from the
        // editor binding alone.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEditNote.hasPendingBindings()) {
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
        layoutEditNote.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEditNote((com.valrelia.xtjonline.databinding.LayoutLessonNoteEditorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEditNote(com.valrelia.xtjonline.databinding.LayoutLessonNoteEditorBinding LayoutEditNote, int fieldId) {
        // Only fieldId 0 sets bit 0 (0x1) and reports true; for example, flags 0x2 become 0x3.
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
        // Cleared first, so a change flagged during executeBindingsOn(layoutEditNote) survives to
        // the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutEditNote);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEditNote
        flag 1 (0x2L): null
    flag mapping end*/
}
