/*
 * Builds the course-note binding from an inflated tree. mapBindings fills a nine-slot array from
 * the static include and id tables, and the private constructor casts each slot into the parent's
 * fields. A long of dirty bits records whether a rebind is owed. No variables are kept, so a
 * rebind only forwards to the included title binding: a title change sets a bit through
 * onFieldChange, and executeBindings clears the bits and runs the title's pending work.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class ActivityCourseNoteBindingImpl extends ActivityCourseNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the sticky header container, which is found by tag because
        // the id table does not list it. Slot 3 is the title include, and slots 2 and 4 to 8 are
        // the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 0's layout directly includes the common title layout, and that binding goes into
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {3},
            new int[] {R.layout.layout_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_header, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layout_course_info, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_course_img, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_course_name, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_note_quantity, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.rv_chapter, 8);
    }
    /**
     * Bit 0x1 marks a title change and 0x2 a full invalidation. After the constructor the value is
     * 0x2, a title change makes it 0x3, and executeBindings returns it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCourseNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCourseNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single case in onFieldChange. A slot that holds another view type
        // makes its cast throw ClassCastException.
        super(bindingComponent, root, 1
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.valrelia.xtjonline.widget.stickyitemdecoration.StickyHeadContainer) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Makes this binding the title binding's container, so the title's rebind requests go
        // through this one.
        setContainedBinding(include);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and the sticky container.
        this.rootLayout.setTag(null);
        this.stickyHeaderContainer.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns it without
        // mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-invalidation bit alone; the title keeps
                // its own state, so it is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is owed; otherwise the title binding decides.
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
        // No variables are held, so nothing is stored, yet every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only bit 0x1; returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are cleared before binding, so a change that arrives while the title runs
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings within this pass.
        com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding.executeBindingsOn(include);
    }
}
