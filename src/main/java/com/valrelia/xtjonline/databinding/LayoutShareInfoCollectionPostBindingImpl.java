/*
 * Concrete binding for the collection share-post layout: it finds the root plus twenty id-bearing
 * views and hands those twenty to the superclass constructor in a fixed order. No variables or
 * observable fields are involved. The constructor tags the root and calls invalidateAll, which
 * sets one dirty bit and schedules a rebind. executeBindings then only clears that bit, so
 * hasPendingBindings returns true only between construction, or a later invalidateAll, and the
 * next pass.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutShareInfoCollectionPostBindingImpl extends LayoutShareInfoCollectionPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the argument order in the private constructor. For
        // example, close_icon gets slot 1 and becomes the first ImageView argument, while tv_title
        // gets slot 20 and becomes the last TextView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.close_icon, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivBg, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivInfoBgFirst, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivInfoBgSecond, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivInfoBgThird, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivInfoNumsBg, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivMinicode, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ivMinicodeBg, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutInfoFirst, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutInfoSecond, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutInfoThird, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.layoutShareContent, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.llInfos, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvCollectionType, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvHint, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvInfoNameFirst, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvInfoNameSecond, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvInfoNameThird, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvInfoNums, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_title, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutShareInfoCollectionPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 21 covers the root in slot 0 plus the twenty mapped ids in slots 1 to
        // 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutShareInfoCollectionPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot layout: slots 1 to 8 are ImageViews, 9 to 11
        // ConstraintLayouts, 12 the CardView, 13 the LinearLayout and 14 to 20 TextViews. If a
        // layout view's type disagrees with its cast, construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout marker tag from the root before setRootTag records this binding on it
        // for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, the one bit this class defines, replacing whatever was there,
                // including the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; since executeBindings always writes 0, this
            // becomes false after each pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There is no BR id to match, so every variable is refused and the method returns
            // false.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no fields are observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock keeps a concurrent invalidateAll from
        // being lost; its bit will then trigger another pass.
        synchronized(this) {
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
