/*
 * Wires a screen rooted in a ScrollView, with 56 id-bearing views, into the typed fields of its
 * base binding. Those views are text and image views, groups, a barrier, plain views, two page
 * indicators and three auto-polling lists. One mapBindings pass over the inflated tree fills a
 * 57-slot array; the constructor hands the slots to the base constructor in its parameter order
 * and keeps the ScrollView root itself. With no variables or expressions, binding comes down to
 * one dirty flag: invalidateAll sets it and schedules a pass, executeBindings clears it.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.widget.AutoIntervalPollRecyclerView;
import com.valrelia.xtjonline.widget.AutoIntervalPollStaggeredRecyclerView;
import com.youth.banner.indicator.RectangleIndicator;

public class FragmentGuokaoCountDownTimerMainBindingImpl extends FragmentGuokaoCountDownTimerMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only resolves the ids listed below.
        sIncludes = null;
        // Slot numbers run from 1 to 56 in the order of these entries; slot 0 is kept for the
        // root, which is why the array is sized 57.
        sViewsWithIds = new SparseIntArray();
        // countDownMainLayout1 in slot 1 is the ConstraintLayout given to the base constructor,
        // while the root in slot 0 is a ScrollView.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainLayout1, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainText2, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainImage3, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainText4, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainText5, 5);
        // nameText fills slot 6, which the constructor casts to ImageView, so the view with this
        // id must be an ImageView or building the binding throws ClassCastException.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.nameText, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainImage7, 7);
        // confirmText in slot 8 is cast to TextView.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.confirmText, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainText9, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainImage10, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainText11, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainText12, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainImage13, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainText14, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainText15, 15);
        // pdfView takes slot 16 and is cast to ImageView.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.pdfView, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainText17, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainText18, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainText19, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainText20, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainText21, 21);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainText22, 22);
        // Slots 23 and 37 are ConstraintLayout Groups, which set the visibility of the views they
        // reference rather than holding children.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainGroup23, 23);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainText24, 24);
        // Slots 25, 29, 30, 39, 45, 48 and 49 are plain Views and form the last constructor
        // arguments.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainView25, 25);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainText26, 26);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainText27, 27);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainImage28, 28);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainView29, 29);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainView30, 30);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainText31, 31);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainText32, 32);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainText33, 33);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainImage34, 34);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainImage35, 35);
        // Slot 36 is cast to AutoIntervalPollStaggeredRecyclerView; slots 46 and 55 are cast to
        // AutoIntervalPollRecyclerView.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainStaggeredList36, 36);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainGroup37, 37);
        // The Barrier in slot 38 is the first argument of the base constructor.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainBarrier38, 38);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainView39, 39);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainText40, 40);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainImage41, 41);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainImage42, 42);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainImage43, 43);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainImage44, 44);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainView45, 45);
        // recyclerView is slot 46 and is cast to AutoIntervalPollRecyclerView, so a plain
        // RecyclerView with this id would fail the cast.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 46);
        // Slots 47 and 56 are banner RectangleIndicator views and sit next to the polling lists
        // among the constructor arguments.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainIndicator47, 47);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainView48, 48);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainView49, 49);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainText50, 50);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainImage51, 51);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainImage52, 52);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainImage53, 53);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainImage54, 54);
        // countDownMainList55 is the second AutoIntervalPollRecyclerView, passed after the
        // staggered list from slot 36.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainList55, 55);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.countDownMainIndicator56, 56);
    }
    /**
     * The ScrollView root from slot 0; the base class takes no field for it, and it is used only
     * to clear its tag.
     */
    @NonNull
    private final ScrollView mboundView0;

    public FragmentGuokaoCountDownTimerMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 slots: the root in slot 0 plus the 56 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private FragmentGuokaoCountDownTimerMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot numbers jump: Barrier
        // 38, ConstraintLayout 1, Groups 37 and 23, then ImageViews starting at 35; 0 observed
        // fields.
        super(bindingComponent, root, 0
            , (Barrier) bindings[38]
            , (ConstraintLayout) bindings[1]
            , (Group) bindings[37]
            , (Group) bindings[23]
            , (ImageView) bindings[35]
            , (ImageView) bindings[28]
            , (ImageView) bindings[34]
            , (ImageView) bindings[41]
            , (ImageView) bindings[7]
            , (ImageView) bindings[51]
            , (ImageView) bindings[3]
            , (ImageView) bindings[10]
            , (ImageView) bindings[52]
            , (ImageView) bindings[13]
            , (ImageView) bindings[43]
            , (ImageView) bindings[16]
            , (ImageView) bindings[6]
            , (ImageView) bindings[54]
            , (ImageView) bindings[42]
            , (ImageView) bindings[53]
            , (ImageView) bindings[44]
            , (RectangleIndicator) bindings[47]
            , (AutoIntervalPollRecyclerView) bindings[46]
            , (AutoIntervalPollStaggeredRecyclerView) bindings[36]
            , (AutoIntervalPollRecyclerView) bindings[55]
            , (RectangleIndicator) bindings[56]
            , (TextView) bindings[33]
            , (TextView) bindings[26]
            , (TextView) bindings[32]
            , (TextView) bindings[27]
            , (TextView) bindings[31]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[40]
            , (TextView) bindings[50]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[22]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[24]
            , (View) bindings[25]
            , (View) bindings[29]
            , (View) bindings[30]
            , (View) bindings[45]
            , (View) bindings[48]
            , (View) bindings[39]
            , (View) bindings[49]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the layout tag that let mapBindings identify the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag; it overwrites the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from invalidateAll until executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and the value is
        // ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
