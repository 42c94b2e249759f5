/*
 * Concrete binding for the change-information screen. It finds its views once, attaches eight
 * click listeners and sends each tap to the current SettingsActions listener. Construction maps
 * the inflated tree into a 27-slot array, passes the slots to the abstract parent and creates the
 * callbacks. invalidateAll then schedules the first executeBindings, the only place listeners are
 * attached. A 64-bit dirty mask guarded by synchronized(this) records what changed: 0x4 for full
 * invalidation, 0x2 for a new listener and 0x1 for a change reported by the included title
 * binding.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.ChangeInformationActivity;

import callback.ClickCallback;

/**
 * Binding for the change-information screen. Each clickable view gets a ClickCallback carrying a
 * fixed event id, and _internalCallbackOnClick turns that id into one SettingsActions call.
 */
public class ActivityChangeInformationBindingImpl extends ActivityChangeInformationBinding implements ClickCallback.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to array slots 10 to 26 for views with an id but no binding expression. Slots
     * 1 to 8 are not listed because mapBindings finds those views through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * The view at slot 8, which has no public field. It carries the openIcpRecord click.
     */
    private final TextView mboundView8;

    /**
     * Each mrootN is created once in the constructor and reused on every rebind. The event id it
     * carries, not N, selects the action.
     */
    private final View.OnClickListener mroot1;

    private final View.OnClickListener mroot2;

    private final View.OnClickListener mroot3;

    private final View.OnClickListener mroot4;

    private final View.OnClickListener mroot5;

    private final View.OnClickListener mroot6;

    private final View.OnClickListener mroot7;

    private final View.OnClickListener mroot8;

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it is built.
     * invalidateAll in the constructor then narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1l;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // The array has 27 slots: 0 is the root, 1 to 8 are the click-bound views, 9 is the
        // included title layout and 10 to 26 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Slot 0, the root, includes layout_common_title. Its binding is stored at slot 9, which
        // becomes titleBarBinding.
        sIncludes.setIncludes(0, new String[]{"layout_common_title"}, new int[]{9}, new int[]{R.layout.layout_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eighthArrowIcon, 10);
        sViewsWithIds.put(R.id.seventhArrowIcon, 11);
        sViewsWithIds.put(R.id.fourthValueText, 12);
        sViewsWithIds.put(R.id.thirdArrowIcon, 13);
        sViewsWithIds.put(R.id.fifthValueText, 14);
        sViewsWithIds.put(R.id.fourthArrowIcon, 15);
        sViewsWithIds.put(R.id.eighthValueText, 16);
        sViewsWithIds.put(R.id.ninthArrowIcon, 17);
        sViewsWithIds.put(R.id.sixthRowLayout, 18);
        sViewsWithIds.put(R.id.sixthSwitch, 19);
        sViewsWithIds.put(R.id.firstRowLayout, 20);
        sViewsWithIds.put(R.id.firstSwitch, 21);
        sViewsWithIds.put(R.id.secondRowLayout, 22);
        sViewsWithIds.put(R.id.secondSwitch, 23);
        sViewsWithIds.put(R.id.thirdValueText, 24);
        sViewsWithIds.put(R.id.firstArrowIcon, 25);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.touXiangIv, 26);
    }

    public ActivityChangeInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array before the private
        // constructor reads it. The count of 27 must cover every index used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityChangeInformationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included title binding, the one
        // onFieldChange handles. Arguments follow the parent's parameter order; for example, slot
        // 5 becomes containerLayout and slot 26 becomes touXiangIv.
        super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[20], (androidx.appcompat.widget.SwitchCompat) bindings[21], (androidx.constraintlayout.widget.ConstraintLayout) bindings[22], (androidx.appcompat.widget.SwitchCompat) bindings[23], (androidx.appcompat.widget.AppCompatImageView) bindings[25], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (android.widget.TextView) bindings[24], (androidx.appcompat.widget.AppCompatImageView) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.TextView) bindings[12], (androidx.appcompat.widget.AppCompatImageView) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.TextView) bindings[14], (androidx.appcompat.widget.SwitchCompat) bindings[19], (androidx.constraintlayout.widget.ConstraintLayout) bindings[18], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[10], (android.widget.TextView) bindings[16], (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            );
        mboundView0 = (ConstraintLayout) bindings[0];
        // Binding tags used to locate the bound views are cleared once mapping is done, which
        // leaves these views' tags free again.
        mboundView0.setTag(null);
        mboundView8 = (TextView) bindings[8];
        mboundView8.setTag(null);
        containerLayout.setTag(null);
        eighthRowLayout.setTag(null);
        fifthRowLayout.setTag(null);
        fourthRowLayout.setTag(null);
        seventhRowLayout.setTag(null);
        titleText.setTag(null);
        // Registers the included binding as a child so that its changes and rebinds are tied to
        // this binding.
        setContainedBinding(this.titleBarBinding);
        thirdRowLayout.setTag(null);
        // Tags the root with this binding so that a binding lookup on the root view returns it.
        setRootTag(root);
        // Traced through executeBindings: fourthRowLayout gets mroot1 (id 2,
        // showChangeNameDialog), mboundView8 gets mroot2 (8, openIcpRecord) and thirdRowLayout
        // gets mroot3 (6, openLogoutPage). seventhRowLayout gets mroot4 (4, openShoppingAddress),
        // eighthRowLayout gets mroot5 (1, showChangePhotoDialog) and titleText gets mroot6 (7,
        // logout). containerLayout gets mroot7 (5, chooseDownloadPath) and fifthRowLayout gets
        // mroot8 (3, openChangePhone).
        mroot1 = new ClickCallback(this, 2);
        mroot2 = new ClickCallback(this, 8);
        mroot3 = new ClickCallback(this, 6);
        mroot4 = new ClickCallback(this, 4);
        mroot5 = new ClickCallback(this, 1);
        mroot6 = new ClickCallback(this, 7);
        mroot7 = new ClickCallback(this, 5);
        mroot8 = new ClickCallback(this, 3);
        // Sets the mask to 0x4 and requests the first rebind, which attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the listener variable, the same id setListener passes to notifyPropertyChanged.
        // Any other id returns false so the caller knows it does not belong to this layout.
        if (1 == variableId) {
            setListener((ChangeInformationActivity.SettingsActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int eventId, View view) {
            // Each case reads the listener field into a local once, so the null check and the call
            // use the same object. With no listener set, a tap does nothing, and an unknown id
            // falls through and is ignored.
            switch (eventId) {
                case 1: {
                    ChangeInformationActivity.SettingsActions listener = this.listener;
                    if (listener != null) {
                        listener.showChangePhotoDialog();
                    }
                    return;
                }
                case 2: {
                    ChangeInformationActivity.SettingsActions listener = this.listener;
                    if (listener != null) {
                        listener.showChangeNameDialog();
                    }
                    return;
                }
                case 3: {
                    ChangeInformationActivity.SettingsActions listener = this.listener;
                    if (listener != null) {
                        listener.openChangePhone();
                    }
                    return;
                }
                case 4: {
                    ChangeInformationActivity.SettingsActions listener = this.listener;
                    if (listener != null) {
                        listener.openShoppingAddress();
                    }
                    return;
                }
                case 5: {
                    ChangeInformationActivity.SettingsActions listener = this.listener;
                    if (listener != null) {
                        listener.chooseDownloadPath();
                    }
                    return;
                }
                case 6: {
                    ChangeInformationActivity.SettingsActions listener = this.listener;
                    if (listener != null) {
                        listener.openLogoutPage();
                    }
                    return;
                }
                case 7: {
                    ChangeInformationActivity.SettingsActions listener = this.listener;
                    if (listener != null) {
                        listener.logout();
                    }
                    return;
                }
                case 8: {
                    ChangeInformationActivity.SettingsActions listener = this.listener;
                    if (listener != null) {
                        listener.openIcpRecord();
                    }
                    return;
                }
        }
    }

    @Override
    public void setListener(@Nullable ChangeInformationActivity.SettingsActions Listener) {
        // The field is assigned before the dirty bit is set and the rebind is requested, so any
        // rebind sees the new value.
        this.listener = Listener;
        synchronized (this) {
            // executeBindings acts only on bit 0x4, not on 0x2. Taps still reach the new listener
            // because _internalCallbackOnClick reads the field at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the mask under the lock means a change made during the rest of
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll sets 0x4, normally once after
        // construction, since the callback objects never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.containerLayout.setOnClickListener(mroot7);
            this.titleText.setOnClickListener(mroot6);
            this.thirdRowLayout.setOnClickListener(mroot3);
            this.mboundView8.setOnClickListener(mroot2);
            this.fourthRowLayout.setOnClickListener(mroot1);
            this.fifthRowLayout.setOnClickListener(mroot8);
            this.seventhRowLayout.setOnClickListener(mroot4);
            this.eighthRowLayout.setOnClickListener(mroot5);
        }
        // Runs the included title binding's pending work in the same pass.
        executeBindingsOn(titleBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value. If no bit is
            // set, the answer comes from the included title binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any earlier bits. 0x4 alone is enough because
            // it makes executeBindings reattach every listener.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so both rebind together.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding. Other ids are not observed and return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarBinding((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBarBinding(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding TitleBarBinding,
            int fieldId) {
        // Only field id 0 from the title binding sets bit 0x1 and returns true, which tells the
        // framework to schedule a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title binding observes the same lifecycle.
        this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
