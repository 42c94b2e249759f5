/*
 * Binds the success dialog layout to a SuccessfulDialogFragment.ProxyClick. It maps the root and
 * four child views, attaches two click listeners on the first bind pass, and routes each click to
 * the ProxyClick held in mClick. The constructor clears the view tags, builds both ClickCallback
 * listeners and calls invalidateAll, so the first executeBindings sees flag 0x2 and wires closeTv
 * and detailsTv. setClick and setVariable only swap mClick. Because _internalCallbackOnClick reads
 * mClick on every tap, a new ProxyClick takes effect without re-attaching any listener.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutSuccessfulDialogFragmentBindingImpl extends LayoutSuccessfulDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 and 4 are found by id. Slot 0 is the root and slots 1 and 2 are the two
        // TextViews whose tags are cleared in the constructor, which gives mapBindings a size of
        // 5.
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.ji_fen_tv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback205;
    @Nullable
    private final View.OnClickListener mCallback206;

    public LayoutSuccessfulDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSuccessfulDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed to the base class in its parameter order. The 0 is the count of
        // observable fields, which is why onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // These two views were found through their binding tags rather than ids, so the tags are
        // cleared once mapping is done.
        this.closeTv.setTag(null);
        this.detailsTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new ClickCallback(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 leads
        // to close() and 2 to openIntegralDetails().
        mCallback206 = new ClickCallback(this, 2);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first pass that
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, and only this method sets it, so
                // listeners are attached on the first pass and after each full invalidation.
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
            setClick((com.valrelia.xtjonline.ui.dialogfragment.SuccessfulDialogFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.SuccessfulDialogFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings tests only 0x2, so the pass this
            // triggers just clears the flags. The listeners already read mClick at click time.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable accepts for the click variable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int  fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeTv.setOnClickListener(mCallback205);
            this.detailsTv.setOnClickListener(mCallback206);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.close()
                com.valrelia.xtjonline.ui.dialogfragment.SuccessfulDialogFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // If mClick is null, for example before setClick runs, a tap on closeTv is
                    // ignored.
                    click.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.openIntegralDetails()
                com.valrelia.xtjonline.ui.dialogfragment.SuccessfulDialogFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from detailsTv through mCallback206 with source id 2.
                    click.openIntegralDetails();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
