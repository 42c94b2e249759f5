/*
 * Concrete binding for activity_pen_scan: at construction it walks the view tree once, collects 23
 * views into an array by slot number and passes them to the parent's fields. Its rebinding state
 * is a single dirty-flag word guarded by the object's lock; invalidateAll sets it and requests a
 * rebind, and executeBindings clears it. No views are written during a rebind, and the vm and
 * activity setters only store their values.
 */
package com.valrelia.starway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrelia.starway.BR;

public class ActivityPenScanBindingImpl extends ActivityPenScanBinding  {

    /**
     * Null because no included layout is registered here, so mapBindings treats every listed id as
     * an ordinary view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; the root arrives in slot 0, the
        // ids here take 1 through 22, and so the array needs 23 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.starway.R.id.titleBar, 1);
        sViewsWithIds.put(com.valrelia.starway.R.id.devicesFoundLayout, 2);
        sViewsWithIds.put(com.valrelia.starway.R.id.topHeader, 3);
        sViewsWithIds.put(com.valrelia.starway.R.id.ctlPenInfo, 4);
        sViewsWithIds.put(com.valrelia.starway.R.id.ivLogo, 5);
        sViewsWithIds.put(com.valrelia.starway.R.id.tvMacAddress, 6);
        sViewsWithIds.put(com.valrelia.starway.R.id.rightStatusContainer, 7);
        sViewsWithIds.put(com.valrelia.starway.R.id.ivLeftBluetooth, 8);
        sViewsWithIds.put(com.valrelia.starway.R.id.tvStatus, 9);
        sViewsWithIds.put(com.valrelia.starway.R.id.btnConnect, 10);
        sViewsWithIds.put(com.valrelia.starway.R.id.tvFoundTitle, 11);
        sViewsWithIds.put(com.valrelia.starway.R.id.rvDevices, 12);
        sViewsWithIds.put(com.valrelia.starway.R.id.refreshLayout, 13);
        sViewsWithIds.put(com.valrelia.starway.R.id.rvDevicesrv, 14);
        sViewsWithIds.put(com.valrelia.starway.R.id.scanningLayout, 15);
        sViewsWithIds.put(com.valrelia.starway.R.id.radarContainer, 16);
        sViewsWithIds.put(com.valrelia.starway.R.id.ivRadarBg, 17);
        sViewsWithIds.put(com.valrelia.starway.R.id.ivRadarScan, 18);
        sViewsWithIds.put(com.valrelia.starway.R.id.btnSearchNew, 19);
        sViewsWithIds.put(com.valrelia.starway.R.id.noDeviceLayout, 20);
        sViewsWithIds.put(com.valrelia.starway.R.id.ivNoDevice, 21);
        sViewsWithIds.put(com.valrelia.starway.R.id.btnRescan, 22);
    }

    /**
     * Starts nonzero so a binding is pending before invalidateAll runs; any nonzero value counts
     * as pending, and every read and write holds this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityPenScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, since its array is the only source
        // of the views handed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPenScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            // the title bar is mapped as a plain view and bound here
            , bindings[1] != null ? com.valrelia.starway.databinding.TitlebarCommonBinding.bind((View) bindings[1]) : null
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout's binding tag from the root view; setRootTag then records this binding
        // on the root so later lookups of the binding for that view find this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so hasPendingBindings on another thread sees it;
                // requestRebind then schedules executeBindings instead of running it here.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are nonzero, so this returns true; once
            // executeBindings has run they are 0, and it returns false until invalidateAll is
            // called again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to the typed setter; an object of the wrong type fails the
        // cast with ClassCastException, and an unknown id changes nothing and returns false.
        if (BR.vm == variableId) {
            setVm((com.valrelia.starway.module.SmartPenViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.valrelia.starway.app.ui.pen.PenScanActivity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valrelia.starway.module.SmartPenViewModel Vm) {
        // Only stores the reference, without marking anything dirty or requesting a rebind.
        this.mVm = Vm;
    }
    @Override
    public void setActivity(@Nullable com.valrelia.starway.app.ui.pen.PenScanActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no expression here reads vm or
            // activity.
            mDirtyFlags = 0;
        }
    }
}
