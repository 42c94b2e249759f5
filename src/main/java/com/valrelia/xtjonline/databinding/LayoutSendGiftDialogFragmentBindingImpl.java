/*
 * Concrete binding for the send-gift dialog. mapBindings collects the layout's views into a
 * 20-slot array, the constructor hands them to the base class, and nine views (eight containers
 * plus dismissBtn) get ClickCallback listeners that report back through _internalCallbackOnClick.
 * A long of dirty flags, guarded by the object lock, coordinates updates: invalidateAll sets 0x2,
 * setClick sets 0x1, and executeBindings consumes them. Listeners are attached only when 0x2 is
 * pending, and the handler is read from mClick on every click, so replacing the handler takes
 * effect without re-attaching anything.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutSendGiftDialogFragmentBindingImpl extends LayoutSendGiftDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots: container to 10, the
     * eight timers to 11 through 18, line to 19. Slots 0 to 9 are left for the root and the nine
     * clickable views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.bi_sheng_timer, 11);
        sViewsWithIds.put(R.id.gong_kao_timer, 12);
        sViewsWithIds.put(R.id.shang_an_timer, 13);
        sViewsWithIds.put(R.id.fa_la_li_timer, 14);
        sViewsWithIds.put(R.id.xian_hua_timer, 15);
        sViewsWithIds.put(R.id.bi_xin_timer, 16);
        sViewsWithIds.put(R.id.zhang_sheng_timer, 17);
        sViewsWithIds.put(R.id.zhen_bang_timer, 18);
        sViewsWithIds.put(R.id.line, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener biShengCallback;
    @Nullable
    private final android.view.View.OnClickListener dismissCallback;
    @Nullable
    private final android.view.View.OnClickListener zhangShengCallback;
    @Nullable
    private final android.view.View.OnClickListener xianHuaCallback;
    @Nullable
    private final android.view.View.OnClickListener shangAnCallback;
    @Nullable
    private final android.view.View.OnClickListener zhenBangCallback;
    @Nullable
    private final android.view.View.OnClickListener biXinCallback;
    @Nullable
    private final android.view.View.OnClickListener faLaLiCallback;
    @Nullable
    private final android.view.View.OnClickListener gongKaoCallback;

    // dirty flag
    private long mDirtyFlags = -1;
    /**
     * mapBindings walks root into an array of 20, one more than the highest slot used (19): index
     * 0 is the root, 1 to 9 the clickable views, 10 to 19 the ids listed in sViewsWithIds.
     */
    public LayoutSendGiftDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutSendGiftDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pulls one slot in the base constructor's parameter order; for example,
        // biShengContainer comes from slot 1, its timer from 11, container from 10, dismissBtn
        // from 9 and line from 19. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags on the views found through their tags once they are captured; views
        // found by id through sViewsWithIds keep theirs.
        this.biShengContainer.setTag(null);
        this.biXinContainer.setTag(null);
        this.dismissBtn.setTag(null);
        this.faLaLiContainer.setTag(null);
        this.gongKaoContainer.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.shangAnContainer.setTag(null);
        this.xianHuaContainer.setTag(null);
        this.zhangShengContainer.setTag(null);
        this.zhenBangContainer.setTag(null);
        // Attaches this binding to the root view so that a later bind on that view returns this
        // instance instead of building another.
        setRootTag(root);
        // listeners
        biShengCallback = new ClickCallback(this, 1);
        dismissCallback = new ClickCallback(this, 9);
        zhangShengCallback = new ClickCallback(this, 7);
        xianHuaCallback = new ClickCallback(this, 5);
        shangAnCallback = new ClickCallback(this, 3);
        zhenBangCallback = new ClickCallback(this, 8);
        biXinCallback = new ClickCallback(this, 6);
        faLaLiCallback = new ClickCallback(this, 4);
        gongKaoCallback = new ClickCallback(this, 2);
        // Overwrites the -1 start value with 0x2 so the first executeBindings attaches all nine
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings has no
                // separate work for 0x1, so nothing is lost.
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
            setClick((com.valrelia.xtjonline.ui.dialogfragment.SendGiftDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.SendGiftDialogFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners; the same nine listener objects from the
        // constructor are reused on each such pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.biShengContainer.setOnClickListener(biShengCallback);
            this.biXinContainer.setOnClickListener(biXinCallback);
            this.dismissBtn.setOnClickListener(dismissCallback);
            this.faLaLiContainer.setOnClickListener(faLaLiCallback);
            this.gongKaoContainer.setOnClickListener(gongKaoCallback);
            this.shangAnContainer.setOnClickListener(shangAnCallback);
            this.xianHuaContainer.setOnClickListener(xianHuaCallback);
            this.zhangShengContainer.setOnClickListener(zhangShengCallback);
            this.zhenBangContainer.setOnClickListener(zhenBangCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrelia.xtjonline.ui.dialogfragment.SendGiftDialogFragment.ClickHandler click = mClick;


                // A null handler, before setClick or after setClick(null), turns the click into a
                // no-op instead of throwing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onBiShengClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrelia.xtjonline.ui.dialogfragment.SendGiftDialogFragment.ClickHandler click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onGongKaoClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrelia.xtjonline.ui.dialogfragment.SendGiftDialogFragment.ClickHandler click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onShangAnClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrelia.xtjonline.ui.dialogfragment.SendGiftDialogFragment.ClickHandler click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onFaLaLiClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrelia.xtjonline.ui.dialogfragment.SendGiftDialogFragment.ClickHandler click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onXianHuaClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrelia.xtjonline.ui.dialogfragment.SendGiftDialogFragment.ClickHandler click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onBiXinClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrelia.xtjonline.ui.dialogfragment.SendGiftDialogFragment.ClickHandler click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onZhangShengClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrelia.xtjonline.ui.dialogfragment.SendGiftDialogFragment.ClickHandler click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onZhenBangClick();
                }
                break;
            }
            // dismissBtn's listener, id 9, routes to onCloseClick.
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valrelia.xtjonline.ui.dialogfragment.SendGiftDialogFragment.ClickHandler click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
