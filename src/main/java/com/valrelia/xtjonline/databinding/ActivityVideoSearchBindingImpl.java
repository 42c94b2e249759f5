/*
 * Connects the video search views to the click handler. The constructor maps the inflated views
 * into an array of 14 slots and passes them to the parent fields. It also creates two
 * ClickCallback listeners whose source ids 1 and 2 are routed by _internalCallbackOnClick. The
 * first executeBindings attaches those listeners to the clear icons, and each tap reads whichever
 * handler is current at that moment, so setClick only records the handler and never touches the
 * views. A bit mask in mDirtyFlags, guarded by synchronizing on the binding, carries what changed
 * from the setters to executeBindings.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class ActivityVideoSearchBindingImpl extends ActivityVideoSearchBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The search layout includes no other layouts, so there is no include table.
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 have no entry here; they hold
        // the root and the two clear icons, which are the views whose tags the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_container, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.search_icon, 5);
        sViewsWithIds.put(R.id.search_et, 6);
        sViewsWithIds.put(R.id.search_result_container, 7);
        sViewsWithIds.put(R.id.magic_indicator, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
        sViewsWithIds.put(R.id.search_history_container, 11);
        sViewsWithIds.put(R.id.search_title_flag, 12);
        sViewsWithIds.put(R.id.search_history_recyclerview, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    public ActivityVideoSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one for each index from 0 through 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVideoSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Resets the tags of the three views that were mapped without an id entry.
        this.historyClearIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchClearIcon.setTag(null);
        // Tags the root with this binding, so later lookups on that view return it.
        setRootTag(root);
        // listeners
        mCallback89 = new ClickCallback(this, 2);
        mCallback88 = new ClickCallback(this, 1);
        // Sets the 0x2 flag so the first executeBindings attaches the listeners. This replaces the
        // all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings acts
                // only on 0x2 in any case.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of click, the same id notifyPropertyChanged reports in setClick.
        // Any other id leaves the binding unchanged and returns false. A non-null value of another
        // type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.activity.VideoSearchActivity.HistoryClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.activity.VideoSearchActivity.HistoryClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 only schedules a pass; executeBindings never tests it, because the listeners
            // read mClick at tap time.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that the click variable
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing here can mark the binding dirty.
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.valrelia.xtjonline.ui.activity.VideoSearchActivity.HistoryClickHandler click = mClick;



        // Example: a tap on searchClearIcon runs mCallback88, which was built with id 1, so case 1
        // calls clearSearchText. A tap on historyClearIv runs mCallback89 with id 2 and calls
        // clearHistory. With a null handler, either tap does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clearSearchText();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clearHistory();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit attaches listeners; setClick alone never reaches this
        // branch.
        if ((dirtyFlags & 0x2L) != 0) {

            this.historyClearIv.setOnClickListener(mCallback89);
            this.searchClearIcon.setOnClickListener(mCallback88);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
