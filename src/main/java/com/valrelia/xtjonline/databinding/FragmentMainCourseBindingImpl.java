/*
 * Concrete binding for the main course layout that wires four image views to the click handler
 * through numbered callbacks. The constructor maps the layout's 21 views into an array and hands
 * them to the superclass. It then creates one ClickCallback per clickable view, with source ids 1
 * to 4, and calls invalidateAll so the first executeBindings attaches the listeners. Each click
 * lands in _internalCallbackOnClick, which reads mClick at click time, so a handler set later
 * still receives events without reattaching anything. mDirtyFlags, guarded by synchronized(this),
 * records pending work between setClick or invalidateAll and executeBindings.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so each ClickCallback can route its click back here along with
 * its source id.
 */
public class FragmentMainCourseBindingImpl extends FragmentMainCourseBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 4 have
        // no entry because mapBindings finds those views by their binding tags, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tablayout_placeholder, 5);
        sViewsWithIds.put(R.id.layout_search_and_province, 6);
        sViewsWithIds.put(R.id.layout_province, 7);
        sViewsWithIds.put(R.id.iv_arrow_province, 8);
        sViewsWithIds.put(R.id.tv_province, 9);
        sViewsWithIds.put(R.id.iv_search, 10);
        sViewsWithIds.put(R.id.tablayout, 11);
        sViewsWithIds.put(R.id.add_course_btn, 12);
        sViewsWithIds.put(R.id.constraint_layout_rolling_notification, 13);
        sViewsWithIds.put(R.id.iv_home_notice, 14);
        sViewsWithIds.put(R.id.rv_marquee, 15);
        sViewsWithIds.put(R.id.viewpager, 16);
        sViewsWithIds.put(R.id.rv_main_to_mini_code, 17);
        sViewsWithIds.put(R.id.layout_last_watch_course_info_alert, 18);
        sViewsWithIds.put(R.id.iv_last_watch_course_img, 19);
        sViewsWithIds.put(R.id.iv_close_last_watch_course, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener carries a fixed source id, and _internalCallbackOnClick switches on that id.
     * The pairs are 214 to 1, 215 to 2, 216 to 3 and 217 to 4, so the number in a field name is
     * not its id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback217;
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    @Nullable
    private final android.view.View.OnClickListener mCallback216;
    @Nullable
    private final android.view.View.OnClickListener mCallback214;

    public FragmentMainCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, covering slots 0 to 20 as used in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMainCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is tracked, which matches
        // onFieldChange always returning false. The argument order follows the superclass
        // constructor, not the slot numbers. For example, ivAshoreClockIn comes from slot 1 and
        // jiFenGengXinIcon from slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.valrelia.xtjonline.widget.AutoPollRecyclerView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        // Clears the binding tags on the tagged views. setRootTag then stores this binding on the
        // root so it can be found from that view later.
        this.ivAshoreClockIn.setTag(null);
        this.jiFenGengXinIcon.setTag(null);
        this.liveGifIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointPackageIcon.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll because the rebind it requests reads
        // these fields.
        mCallback217 = new ClickCallback(this, 4);
        mCallback215 = new ClickCallback(this, 2);
        mCallback216 = new ClickCallback(this, 3);
        mCallback214 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only bit 0x2, which is the bit executeBindings tests
                // before attaching the four listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value that exists
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.fragment.MainCourseFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.fragment.MainCourseFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed. executeBindings does not act on it because the
            // listeners read mClick when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2, then schedules a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // These source ids match the ClickCallback instances: 1 is ivAshoreClockIn, 2 is
        // pointPackageIcon, 3 is liveGifIcon and 4 is jiFenGengXinIcon.
        switch(sourceId) {
            case 1: {
                // mClick is copied to a local once, so the null check and the call see the same
                // handler. With no handler set, the click is ignored.
                com.valrelia.xtjonline.ui.fragment.MainCourseFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.openShoreClockInList();
                }
                break;
            }
            case 2: {
                com.valrelia.xtjonline.ui.fragment.MainCourseFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.openIntegralStrategy();
                }
                break;
            }
            case 3: {
                com.valrelia.xtjonline.ui.fragment.MainCourseFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.openLive();
                }
                break;
            }
            case 4: {
                com.valrelia.xtjonline.ui.fragment.MainCourseFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.openPointRules();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setClick that runs during binding then sets
        // a fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only after a full invalidation. A setClick alone, which sets bit 0x1,
        // changes nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
                this.ivAshoreClockIn.setOnClickListener(mCallback214);
                this.jiFenGengXinIcon.setOnClickListener(mCallback217);
                this.liveGifIcon.setOnClickListener(mCallback216);
                this.pointPackageIcon.setOnClickListener(mCallback215);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
