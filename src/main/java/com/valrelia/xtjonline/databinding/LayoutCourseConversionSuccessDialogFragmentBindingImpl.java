/*
 * Connects the conversion-success dialog layout to its click handler. The constructor gathers five
 * views, creates two click callbacks with source ids 1 and 2, and schedules a bind.
 * executeBindings then attaches the first callback to the button in slot 1 and the second to the
 * image in slot 2. A click comes back through _internalCallbackOnClick, which reads the current
 * handler at that moment and calls openLiveLesson or close. setClick records the handler, sets a
 * dirty bit and sends a property-change notice with id 2.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutCourseConversionSuccessDialogFragmentBindingImpl extends LayoutCourseConversionSuccessDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 are found by id; slots 1 and 2 have no entry here, and they are the
        // two views that get click listeners.
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.cha_kan_tv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.ImageView boundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutCourseConversionSuccessDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root in slot 0 and four views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCourseConversionSuccessDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Slots 1, 0 and 2 have their tags cleared; slots 3 and 4, found by id, are left as they
        // are.
        this.chaKanBtn.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (android.widget.ImageView) bindings[2];
        this.boundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new ClickCallback(this, 1);
        mCallback37 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit that executeBindings checks before attaching the
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.CourseConversionSuccessDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.CourseConversionSuccessDialogFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings does not test, so a new handler does not
            // reattach the listeners; they need no update because the callbacks read mClick when a
            // click happens.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh. For example, after construction the flags
        // are 0x2, so both listeners are set; a later setClick leaves 0x1, and the next bind
        // clears it and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.chaKanBtn.setOnClickListener(mCallback36);
            this.boundView2.setOnClickListener(mCallback37);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // click
            com.valrelia.xtjonline.ui.dialogfragment.CourseConversionSuccessDialogFragment.ClickHandler click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            // Reading mClick once into a local means that if another thread clears it between the
            // check and the call, the call still goes to a non-null handler and no
            // NullPointerException occurs.
            clickJavaLangObjectNull = (click) != (null);
            // With no handler set, the click is ignored.
            if (clickJavaLangObjectNull) {




                click.openLiveLesson();
            }
        break;
        }
        // Source id 2 comes from the callback attached to the image in slot 2.
        case 2: {
            // localize variables for thread safety
            // click
            com.valrelia.xtjonline.ui.dialogfragment.CourseConversionSuccessDialogFragment.ClickHandler click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.close();
            }
        break;
        }
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
