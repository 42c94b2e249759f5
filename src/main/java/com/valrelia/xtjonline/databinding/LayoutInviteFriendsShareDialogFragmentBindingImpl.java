/*
 * Concrete binding for the invite-friends share dialog: it locates the layout's views, then
 * attaches four click listeners that forward to the bound click handler. The constructor maps the
 * views into a slot array and stores them. It creates one ClickCallback per clickable view, each
 * with its own source id, and calls invalidateAll so the first executeBindings pass attaches the
 * listeners. Later clicks arrive in _internalCallbackOnClick, which picks the handler method by
 * source id. mDirtyFlags is shared between the setters and executeBindings and is only touched
 * under the instance lock.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutInviteFriendsShareDialogFragmentBindingImpl extends LayoutInviteFriendsShareDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that only need lookup by id take slots 5 to 13 of the binding array; slots 0 to 4
        // are left for views found by their binding tags, the root and the clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 5);
        sViewsWithIds.put(R.id.iv, 6);
        sViewsWithIds.put(R.id.ma_container, 7);
        sViewsWithIds.put(R.id.mini_program_iv, 8);
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.bottom_container, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.line, 13);
    }
    /**
     * Bit 0x1 marks a changed click handler and 0x2 a full rebind; the constructor's invalidateAll
     * replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;

    public LayoutInviteFriendsShareDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indexes 0 to 13, the highest index any view uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutInviteFriendsShareDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must hold the view type it is cast to, so changing a slot number in the
        // table above means changing it here too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags of the tag-located views once they have been mapped.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.saveIconContainer.setTag(null);
        this.shareWxQuanContainer.setTag(null);
        this.shareWxYouContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new ClickCallback(this, 4);
        mCallback137 = new ClickCallback(this, 2);
        mCallback138 = new ClickCallback(this, 3);
        mCallback136 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 2 is the click variable, the same id setClick passes to notifyPropertyChanged; any
        // other id returns false to report that the variable was not taken.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.InviteFriendsShareDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.InviteFriendsShareDialogFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only 0x1 is set, and executeBindings acts only on 0x2, so a new handler needs no
            // listener rewiring because the callbacks read mClick at click time. Example: after
            // the first pass the flags are 0, setClick makes them 0x1, and the next pass just
            // clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means bits set by a setClick that
        // lands during the pass are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The image view in slot 1 gets source id 1, the shareWxYou container id 2, the
            // shareWxQuan container id 3 and the save container id 4.
            this.mboundView1.setOnClickListener(mCallback136);
            this.saveIconContainer.setOnClickListener(mCallback139);
            this.shareWxQuanContainer.setOnClickListener(mCallback138);
            this.shareWxYouContainer.setOnClickListener(mCallback137);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valrelia.xtjonline.ui.dialogfragment.InviteFriendsShareDialogFragment.ClickHandler Click = mClick;
        // mClick is read once into a local, so the null check and the call use the same handler;
        // with no handler set the click is dropped.
        boolean ClickJavaLangObjectNull = false;
        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {

            switch(sourceId) {
                case 4: {
                    Click.saveCardImage();
                    break;
                }
                case 2: {
                    Click.shareCardToTimeline();
                    break;
                }
                case 3: {
                    Click.shareCardToSession();
                    break;
                }
                case 1: {
                    Click.close();
                    break;
                }
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
