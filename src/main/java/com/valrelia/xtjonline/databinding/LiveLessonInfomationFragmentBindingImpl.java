/*
 * Builds the information-fragment binding, resolving fifteen views and one included empty-state
 * binding in a single mapBindings pass over the root. The included layout is registered as a
 * contained binding and serves as observable local field 0, so invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to emptyInclude. Dirty bit 0x1 records a change
 * reported by the included binding, and bit 0x2 is set by invalidateAll. executeBindings clears
 * both bits and then executes the nested binding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class LiveLessonInfomationFragmentBindingImpl extends LiveLessonInfomationFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots match the size given to mapBindings; the setIncludes call on index 0
        // declares that the root contains one include, layout_empty_two, whose binding goes into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_two"},
            new int[] {1},
            new int[] {R.layout.layout_empty_two});
        // View slots start at 2 because slot 0 holds the root and slot 1 holds the include; the
        // highest index, 16, is why the size is 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 2);
        sViewsWithIds.put(R.id.download_container, 3);
        sViewsWithIds.put(R.id.iv_print_handout, 4);
        sViewsWithIds.put(R.id.download_icon, 5);
        sViewsWithIds.put(R.id.look_container, 6);
        sViewsWithIds.put(R.id.look_all, 7);
        sViewsWithIds.put(R.id.zi_liao_download, 8);
        sViewsWithIds.put(R.id.recyclerView_container, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.ceiling_container, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.arrow, 14);
        sViewsWithIds.put(R.id.pdfview, 15);
        sViewsWithIds.put(R.id.pdf_large_icon, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveLessonInfomationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LiveLessonInfomationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the included binding with field id 0, which
        // onFieldChange routes by that id.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.valrelia.xtjonline.databinding.LayoutEmptyTwoBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (com.library.widget.pdfviewer.PDFView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links emptyInclude to this binding so that its rebind requests go through this parent.
        setContainedBinding(this.emptyInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2, the bit just past the single mapped flag; the nested binding is
                // invalidated on its own on the next line.
                mDirtyFlags = 0x2L;
        }
        emptyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout counts as pending here even when this binding's
        // own flags are 0.
        if (emptyInclude.hasPendingBindings()) {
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
        // Forwarding gives the nested binding the same lifecycle owner; without it emptyInclude
        // would have no owner.
        emptyInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the local field id of emptyInclude, matching the 1 passed as
                // _localFieldCount.
                return onChangeEmptyInclude((com.valrelia.xtjonline.databinding.LayoutEmptyTwoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyInclude(com.valrelia.xtjonline.databinding.LayoutEmptyTwoBinding EmptyInclude, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
            case 0: {
                synchronized(this) {
                        // Sets flag 0 (emptyInclude) and returns true, so the base class schedules
                        // a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other field id from the included binding is ignored and causes no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the nested execution, so a change the include reports
        // during that call sets a new bit and is not lost.
        executeBindingsOn(emptyInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyInclude
    flag mapping end*/
}
