/*
 * Connects the mini-code hint dialog's three clickable views to a
 * MinePersonMinicodeContainerHintDialogFragment.ClickHandler. A ClickCallback with an id from 1 to
 * 3 is built per view. On click, _internalCallbackOnClick reads the current mClick and calls
 * copyOfficialUrl, onSureClick or onCloseClick, so a new handler takes effect without touching the
 * listeners. setClick and invalidateAll raise bits 0x1 and 0x2 in mDirtyFlags under a lock on this
 * and request a rebind. executeBindings takes and clears the bits and attaches the listeners when
 * 0x2 is present.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutClickMinePersonMiniCodeContainerHintDialogFragmentBindingImpl extends LayoutClickMinePersonMiniCodeContainerHintDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views are located by id into slots 4 to 7 of the eight-slot array; slots 0 to 3
        // have no entry here.
        sViewsWithIds.put(R.id.name_tip, 4);
        sViewsWithIds.put(R.id.ll_msg, 5);
        sViewsWithIds.put(R.id.tv_computer_watch_course_title, 6);
        sViewsWithIds.put(R.id.tv_web_watch_course_url, 7);
    }

    /**
     * The -1L start gives way to 2L in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;


    public LayoutClickMinePersonMiniCodeContainerHintDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutClickMinePersonMiniCodeContainerHintDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 llWebWatchCourseHint, 2 mboundView2, 3 mboundView3, 4 nameTip, 5
        // llMsg, 6 tvComputerWatchCourseTitle, 7 tvWebWatchCourseUrl.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared only on the views from slots 0 to 3, the ones with no entry in
        // sViewsWithIds.
        this.llWebWatchCourseHint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new ClickCallback(this, 1);
        mCallback30 = new ClickCallback(this, 3);
        mCallback29 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses a pending 0x1, which is harmless because
                // executeBindings acts on 0x2 alone.
                mDirtyFlags = 2L;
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
        // 2 is click's id, the same one setClick passes to notifyPropertyChanged. Other ids return
        // false and change nothing.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.MinePersonMinicodeContainerHintDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.MinePersonMinicodeContainerHintDialogFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Example: flags are 2 after construction and 3 after the first setClick, and
            // executeBindings clears them to 0. A later setClick gives 1, and that pass leaves the
            // listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change can arrive and false is
        // returned.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick once into a local so the null check and the call see the same
        // handler under a concurrent setClick. A null handler, or an id outside 1 to 3, drops the
        // click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrelia.xtjonline.ui.dialogfragment.MinePersonMinicodeContainerHintDialogFragment.ClickHandler Click = mClick;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {


                    Click.copyOfficialUrl();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrelia.xtjonline.ui.dialogfragment.MinePersonMinicodeContainerHintDialogFragment.ClickHandler Click = mClick;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {


                    Click.onSureClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrelia.xtjonline.ui.dialogfragment.MinePersonMinicodeContainerHintDialogFragment.ClickHandler Click = mClick;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {


                    Click.onCloseClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the setters' lock keeps any bit raised
            // afterwards for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners attach only on a full invalidation; a pass with flags 1, after a later
        // setClick, leaves the views untouched.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.llWebWatchCourseHint.setOnClickListener(mCallback28);
                    this.mboundView2.setOnClickListener(mCallback29);
                    this.mboundView3.setOnClickListener(mCallback30);
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
