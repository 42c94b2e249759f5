/*
 * Binds fragment_main_info, whose root ConstraintLayout doubles as the public rootView field,
 * together with the binding of an included no-network layout. The constructor maps views and the
 * include into one array, hands them to the superclass, registers the include as a contained
 * binding and schedules a first pass. Invalidation, pending checks, the lifecycle owner and
 * execution are each forwarded to the included binding, so the two act as one unit. When the
 * include reports a change, flag 0 is set.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentMainInfoBindingImpl extends FragmentMainInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 7 matches the binding array. setIncludes(0, ...) places the include under the view
    // in slot 0, the root, with tag layout_normal_no_net and its binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"layout_normal_no_net"},
        new int[] {1},
        new int[] {com.valrelia.xtjonline.R.layout.layout_normal_no_net});
    // Ids begin at slot 2 because slot 0 is the root and slot 1 is the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.valrelia.xtjonline.R.id.info_recommend_bg, 2);
    sViewsWithIds.put(com.valrelia.xtjonline.R.id.tablayout, 3);
    sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_calendar, 4);
    sViewsWithIds.put(com.valrelia.xtjonline.R.id.viewpager, 5);
    sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv_info_helper_entrance, 6);
  }

  public FragmentMainInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 7 slots are the root, the include and five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentMainInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives one observed slot, index 0, which onFieldChange treats as the
    // include.
    super(bindingComponent, root, 1
        , (com.valrelia.xtjonline.databinding.LayoutNormalNoNetBinding) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    // Makes this binding the container of the included binding, so the include's rebind requests
    // go through this binding.
    setContainedBinding(this.includeNoNet);
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 1 alone; bit 0 is set only by a change reported from the include.
      mDirtyFlags = 0x2L;
    }
    // The include is invalidated before requestRebind, so the scheduled pass refreshes it too.
    includeNoNet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending here even when this binding's own flags are
    // zero.
    if (includeNoNet.hasPendingBindings()) {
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
    // The owner is passed down so the include observes lifecycle-aware data with the same owner.
    includeNoNet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed slot, and it belongs to the include.
        return onChangeIncludeNoNet((com.valrelia.xtjonline.databinding.LayoutNormalNoNetBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeNoNet(LayoutNormalNoNetBinding IncludeNoNet, int fieldId) {
    // Only fieldId 0 marks this binding dirty; any other id returns false and changes nothing.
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
      // This binding sets no view values itself, so executing it means clearing its flags and
      // running the include's pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeNoNet);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeNoNet
      flag 1 (0x2L): null
    flag mapping end*/
}
