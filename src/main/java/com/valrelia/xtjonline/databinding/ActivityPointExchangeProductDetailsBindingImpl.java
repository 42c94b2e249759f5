/*
 * Connects the point-exchange product details layout to a click handler. The constructor finds the
 * views and builds six click listeners, and executeBindings attaches them to six views in the
 * first pass after invalidateAll. Each listener carries a numeric source id, so every click
 * arrives in _internalCallbackOnClick, which reads the current handler and calls the matching
 * method, or does nothing while no handler is set. mDirtyFlags records pending work under a lock
 * on this object. The included title binding is invalidated, rebound and given the lifecycle owner
 * along with this one.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that the six ClickCallback objects can send clicks back
 * into this instance.
 */
public class ActivityPointExchangeProductDetailsBindingImpl extends ActivityPointExchangeProductDetailsBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 37 matches the slot count passed to mapBindings, which covers indices 0 to 36.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The layout_common_title include sits inside the view at index 0, the root, and its
        // binding fills slot 7, which the constructor casts to LayoutCommonTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {7},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        // Maps view ids to slots 8 to 36 for views that only need to be found, not bound. Slots 1
        // to 6 are not listed here; they are the views whose tags the constructor clears and that
        // get listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.constraint_notScroll, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.banner_container_not_scroll, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.constraint_scroll, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.banner_container, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.title_container, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.price_container, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ji_fen_container, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ji_fen_icon, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ji_fen_price, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.original_price_container, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_left_can_exchange_times, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.original_ji_fen_container, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.original_ji_fen_icon, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.original_ji_fen_price, 21);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_exchanges_times, 22);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.title, 23);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.title_content, 24);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.xuan_ze_title, 25);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.xuan_ze_arrow, 26);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 27);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.total_type_tv, 28);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.bao_zhang_container, 29);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.bao_zhang_title, 30);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.xu_zhi_container, 31);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.xu_zhi_title, 32);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.xu_zhi, 33);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.send_place_container, 34);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tv_send_place, 35);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.bottom_bar, 36);
    }
    /**
     * These six listeners, one per clickable view, are final and are built once in the
     * constructor. executeBindings attaches them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback346;
    @Nullable
    private final android.view.View.OnClickListener mCallback342;
    @Nullable
    private final android.view.View.OnClickListener mCallback344;
    @Nullable
    private final android.view.View.OnClickListener mCallback347;
    @Nullable
    private final android.view.View.OnClickListener mCallback343;
    @Nullable
    private final android.view.View.OnClickListener mCallback345;

    /**
     * mapBindings walks the view tree under root and fills a 37-slot array, which the private
     * constructor unpacks.
     */
    public ActivityPointExchangeProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityPointExchangeProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and field 0 is the include binding that
        // onFieldChange case 0 handles. Each view argument is cast from a fixed slot, so the order
        // must match the parent class constructor's parameter list.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[11]
            , (com.youth.banner.Banner) bindings[9]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[25]
            );
        // Registers the include as a child binding so its changes reach onFieldChange with local
        // field id 0.
        setContainedBinding(this.include);
        // Resets the tags of the six clickable views and the root, which mapBindings read to
        // locate them. setRootTag then marks the root as owned by this binding.
        this.jumpCourse.setTag(null);
        this.keFuContainer.setTag(null);
        this.rootView.setTag(null);
        this.tvAlreadyExchanged.setTag(null);
        this.tvExchangeNow.setTag(null);
        this.typeContainer.setTag(null);
        this.xuanZeContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback346 = new ClickCallback(this, 5);
        // The second argument is the source id that _internalCallbackOnClick switches on, so ids 1
        // to 6 here must match its cases. For example, mCallback346 has id 5 and leads to
        // onExchangeClick.
        mCallback342 = new ClickCallback(this, 1);
        mCallback344 = new ClickCallback(this, 3);
        mCallback347 = new ClickCallback(this, 6);
        mCallback343 = new ClickCallback(this, 2);
        mCallback345 = new ClickCallback(this, 4);
        // Sets the full-refresh flag so the first executeBindings pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not OR-ed. 0x4 is flag 2, the only bit
                // executeBindings tests, so any earlier include (0x1) or click (0x2) bits are
                // simply dropped.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included title so that it rebinds in the same pass through
        // executeBindingsOn.
        include.invalidateAll();
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 or 0x2, which executeBindings never
            // tests, until the next pass clears the whole word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending for this binding.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the click handler, the only variable this layout accepts. Any other id
        // stores nothing and returns false, so the caller knows the value was not applied.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.activity.PointExchangeProductDetailsActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.activity.PointExchangeProductDetailsActivity.ClickHandler Click) {
        // The field is written outside the lock. Clicks read it at click time, so a new handler
        // takes effect on the next click without re-attaching listeners.
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks the click variable dirty and makes hasPendingBindings true, even
            // though executeBindings acts only on 0x4.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 2, the same id that setVariable maps to the click
        // handler.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included title follows the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include registered by setContainedBinding. No other field is
        // observed, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        // Only field id 0 of the include sets bit 0x1; returning true tells the caller that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll, as the constructor calls it. Each
        // listener is a fixed object, so attaching it once is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            // Pairs each view with a listener by id: jumpCourse 1, xuanZeContainer 2,
            // typeContainer 3, keFuContainer 4, tvExchangeNow 5, tvAlreadyExchanged 6.
            this.jumpCourse.setOnClickListener(mCallback342);
            this.keFuContainer.setOnClickListener(mCallback345);
            this.tvAlreadyExchanged.setOnClickListener(mCallback347);
            this.tvExchangeNow.setOnClickListener(mCallback346);
            this.typeContainer.setOnClickListener(mCallback344);
            this.xuanZeContainer.setOnClickListener(mCallback343);
        }
        // Runs the include's own pending bindings in every pass, whatever this binding's flags
        // were.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickCallback. An id outside 1 to 6 matches no case
        // and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrelia.xtjonline.ui.activity.PointExchangeProductDetailsActivity.ClickHandler click = mClick;



                // Reading mClick into a local once makes the null check and the call use the same
                // handler, even if setClick runs in between.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from jumpCourse, id 1. While no handler is set, the click is a
                    // no-op.
                    click.onGoCourseClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.activity.PointExchangeProductDetailsActivity.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from xuanZeContainer, id 2.
                    click.onBuyNowClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrelia.xtjonline.ui.activity.PointExchangeProductDetailsActivity.ClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from typeContainer, id 3, and calls the same handler method as id 2.
                    click.onBuyNowClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.activity.PointExchangeProductDetailsActivity.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from keFuContainer, id 4.
                    click.onHelpClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.activity.PointExchangeProductDetailsActivity.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from tvExchangeNow, id 5.
                    click.onExchangeClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.activity.PointExchangeProductDetailsActivity.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from tvAlreadyExchanged, id 6.
                    click.showAlreadyExchangedToast();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
