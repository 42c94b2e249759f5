/*
 * Binds the product details screen: it looks up the screen's views and one nested title layout,
 * then wires seven click targets to a ClickHandler that can be replaced at any time. mapBindings
 * fills a slot array using the static tables, and the superclass stores each slot as a typed
 * field. Listeners are built once with fixed source ids and attached on the first bind, and each
 * click reads the current handler in _internalCallbackOnClick. mDirtyFlags, guarded by
 * synchronized(this), records changes between setters and executeBindings. The nested title
 * binding is invalidated, checked and bound along with this one.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that its own _internalCallbackOnClick can serve as the
 * target of the listeners built in the constructor.
 */
public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 42 is the total slot count and must match the count passed to mapBindings: slots 0 to 7
        // are the views whose tags the constructor clears, slot 8 is the include, and slots 9 to
        // 41 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // In the view at slot 0, the layout_common_title include fills slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {8},
            new int[] {R.layout.layout_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot, and the constructor casts slot N to the type the
        // superclass expects, so changing a slot number here without changing the constructor
        // hands the superclass the wrong view.
        sViewsWithIds.put(R.id.constraint_notScroll, 9);
        sViewsWithIds.put(R.id.banner_container_not_scroll, 10);
        sViewsWithIds.put(R.id.constraint_scroll, 11);
        sViewsWithIds.put(R.id.banner_container, 12);
        sViewsWithIds.put(R.id.title_container, 13);
        sViewsWithIds.put(R.id.price_container, 14);
        sViewsWithIds.put(R.id.current_price_container, 15);
        sViewsWithIds.put(R.id.current_price_flag, 16);
        sViewsWithIds.put(R.id.current_price, 17);
        sViewsWithIds.put(R.id.ji_fen_container, 18);
        sViewsWithIds.put(R.id.ji_fen_icon, 19);
        sViewsWithIds.put(R.id.ji_fen_price, 20);
        sViewsWithIds.put(R.id.original_price_container, 21);
        sViewsWithIds.put(R.id.original_price, 22);
        sViewsWithIds.put(R.id.original_ji_fen_container, 23);
        sViewsWithIds.put(R.id.original_ji_fen_icon, 24);
        sViewsWithIds.put(R.id.original_ji_fen_price, 25);
        sViewsWithIds.put(R.id.sold_out_tv, 26);
        sViewsWithIds.put(R.id.title, 27);
        sViewsWithIds.put(R.id.title_content, 28);
        sViewsWithIds.put(R.id.notify_container, 29);
        sViewsWithIds.put(R.id.notify_tv, 30);
        sViewsWithIds.put(R.id.xuan_ze_title, 31);
        sViewsWithIds.put(R.id.xuan_ze_arrow, 32);
        sViewsWithIds.put(R.id.recyclerView, 33);
        sViewsWithIds.put(R.id.total_type_tv, 34);
        sViewsWithIds.put(R.id.bao_zhang_container, 35);
        sViewsWithIds.put(R.id.bao_zhang_title, 36);
        sViewsWithIds.put(R.id.xu_zhi_container, 37);
        sViewsWithIds.put(R.id.xu_zhi_title, 38);
        sViewsWithIds.put(R.id.xu_zhi, 39);
        sViewsWithIds.put(R.id.bottom_bar, 40);
        sViewsWithIds.put(R.id.gou_mai_container, 41);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback349;
    /**
     * Listener for gouMaiBtn; it carries source id 7, which _internalCallbackOnClick routes to
     * buyNow.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback354;
    @Nullable
    private final android.view.View.OnClickListener mCallback348;
    @Nullable
    private final android.view.View.OnClickListener mCallback353;
    @Nullable
    private final android.view.View.OnClickListener mCallback351;
    @Nullable
    private final android.view.View.OnClickListener mCallback352;
    @Nullable
    private final android.view.View.OnClickListener mCallback350;

    public ActivityProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled slot array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the include, which onFieldChange
        // watches as local field 0.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[12]
            , (com.youth.banner.Banner) bindings[10]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[31]
            );
        // Clears the tags on the slot 0 to 7 views that were located by tag.
        this.gouMaiBtn.setTag(null);
        this.gouWuCheBtn.setTag(null);
        this.gouWuCheContainer.setTag(null);
        // Links the nested title binding to this one as its parent.
        setContainedBinding(include);
        this.jumpCourse.setTag(null);
        this.keFuContainer.setTag(null);
        this.rootView.setTag(null);
        this.typeContainer.setTag(null);
        this.xuanZeContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback354 = new ClickCallback(this, 7);
        mCallback350 = new ClickCallback(this, 3);
        mCallback351 = new ClickCallback(this, 4);
        mCallback348 = new ClickCallback(this, 1);
        mCallback352 = new ClickCallback(this, 5);
        mCallback349 = new ClickCallback(this, 2);
        mCallback353 = new ClickCallback(this, 6);
        // Only marks the first bind as pending; the listeners are attached later, when
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial-bind bit is the only bit left set, and
                // that bit alone drives listener attachment in executeBindings.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title also counts, so a clean parent with a dirty include
        // still reports true.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id that setClick notifies; any other id returns false, which tells the
        // caller that this binding has no such variable.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.activity.ProductDetailsActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.activity.ProductDetailsActivity.ClickHandler Click) {
        // A new handler takes effect on the next click even before the rebind runs, because
        // _internalCallbackOnClick reads mClick directly.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested title observes the same lifecycle as this screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding include, int fieldId) {
        // Only field id 0 marks the include dirty; other ids return false and leave mDirtyFlags
        // unchanged.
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
        // Copies and clears the flags under the lock, so a setter that runs during binding sets
        // fresh bits for a later pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, including the call in the constructor; for example, a
        // call to setClick alone leaves only 0x2 set and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.gouMaiBtn.setOnClickListener(mCallback354);
            this.gouWuCheBtn.setOnClickListener(mCallback353);
            this.gouWuCheContainer.setOnClickListener(mCallback352);
            this.jumpCourse.setOnClickListener(mCallback348);
            this.keFuContainer.setOnClickListener(mCallback351);
            this.typeContainer.setOnClickListener(mCallback350);
            this.xuanZeContainer.setOnClickListener(mCallback349);
        }
        // Runs the include's pending bindings on every pass, whatever this binding's own flags
        // were.
        executeBindingsOn(include);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean javaLangObjectNull = false;
        // Read into a local once, so that a single click uses one handler value throughout.
        com.valrelia.xtjonline.ui.activity.ProductDetailsActivity.ClickHandler click = mClick;

        javaLangObjectNull = (click) != (null);
        // When no handler is set, a click does nothing.
        if (javaLangObjectNull) {
            // Source ids match the views wired in executeBindings: 1 is jumpCourse, 2 is
            // xuanZeContainer, 3 is typeContainer, 4 is keFuContainer, 5 is gouWuCheContainer, 6
            // is gouWuCheBtn and 7 is gouMaiBtn.
            switch(sourceId) {
                case 1: {
                    if (click != null) {
                        click.searchCourse();
                    }
                    break;
                }
                // xuanZeContainer (source 2) and typeContainer (source 3) both open the same type
                // dialog.
                case 2: {
                    if (click != null) {
                        click.showTypeDialog();
                    }
                    break;
                }
                case 3: {
                    if (click != null) {
                        click.showTypeDialog();
                    }
                    break;
                }
                case 4: {
                    if (click != null) {
                        click.contactService();
                    }
                    break;
                }
                case 5: {
                    if (click != null) {
                        click.openShoppingCart();
                    }
                    break;
                }
                case 6: {
                    if (click != null) {
                        click.addToCart();
                    }
                    break;
                }
                case 7: {
                    if (click != null) {
                        click.buyNow();
                    }
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): click
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
