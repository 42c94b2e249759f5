/*
 * This is the concrete camera-layout binding: it walks the inflated tree once, puts eleven
 * id-tagged views into fixed array slots and passes them to the abstract parent's constructor. The
 * layout declares no binding variables and no included layouts. Because of that, the dirty-flag
 * cycle writes nothing into the views: invalidateAll sets a bit and executeBindings clears it. The
 * cycle only keeps hasPendingBindings accurate.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityExamWriteSearchCameraBindingImpl extends ActivityExamWriteSearchCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the array that mapBindings fills. Slot 0 holds the root, so
        // ids start at 1. The constructor reads slots 1 to 11 back in this order, each cast to its
        // view class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_back, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivCrop, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivTakePicture, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutCameraRoot, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutGallery, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutLight, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutPreviewRoot, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutRotatePreviewView, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutSelectPicture, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvReStartCamera, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewFinder, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityExamWriteSearchCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root in slot 0 plus the eleven id slots. It must stay one
        // above the highest slot used in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityExamWriteSearchCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, which is why
        // onFieldChange below can always answer false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.canhub.cropper.CropImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.camera.view.PreviewView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that inflation left on the root. setRootTag then tags the root
        // with this binding, so a later lookup on the same view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit, listed as null in the mapping comment below, meaning
                // a full rebind with no variable behind it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field holds
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted, so every call returns false, telling the caller this layout
        // has no variable with that id.
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no outside change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. An invalidateAll that runs after this
            // point then sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
