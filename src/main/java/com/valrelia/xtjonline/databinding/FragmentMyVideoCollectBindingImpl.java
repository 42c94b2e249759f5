/*
 * Binds fragment_my_video_collect, whose root ConstraintLayout is kept privately, and nests the
 * binding of an included empty-state layout. The constructor fills one array through mapBindings,
 * passes the include and two views to the superclass, registers the include as contained and
 * schedules a first pass. Invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to the include. When the include reports a change through observed slot 0, flag 0 is
 * set.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentMyVideoCollectBindingImpl extends FragmentMyVideoCollectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The four slots are the root in slot 0, the layout_empty_one include in slot 1 (placed under
    // the root) and two views with ids in slots 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_empty_one"},
        new int[] {1},
        new int[] {com.valrelia.xtjonline.R.layout.layout_empty_one});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.valrelia.xtjonline.R.id.smartRefreshLayout, 2);
    sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentMyVideoCollectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 4 has to match the slot numbers used in the static tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentMyVideoCollectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the field order, so the RecyclerView from slot 3 comes before the
    // SmartRefreshLayout from slot 2.
    super(bindingComponent, root, 1
        , (com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
    // Makes this binding the container of emptyInclude, so the include's rebind requests go
    // through this binding.
    setContainedBinding(this.emptyInclude);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 alone means a full invalidation; bit 0 marks a change in the include.
      mDirtyFlags = 0x2L;
    }
    // The include is invalidated first, so the scheduled pass refreshes it as well.
    emptyInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include makes this binding report pending work too.
    if (emptyInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the include the same lifecycle owner as this binding.
    emptyInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed slot, and it belongs to emptyInclude.
        return onChangeEmptyInclude((com.valrelia.xtjonline.databinding.LayoutEmptyOneBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyInclude(LayoutEmptyOneBinding EmptyInclude, int fieldId) {
    // Only fieldId 0 dirties this binding; other ids return false.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // No view values are set here, so after the flags are cleared the only work is running the
    // include's bindings.
    executeBindingsOn(emptyInclude);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emptyInclude
      flag 1 (0x2L): null
    flag mapping end*/
}
