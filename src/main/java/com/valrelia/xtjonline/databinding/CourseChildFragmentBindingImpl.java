/*
 * Concrete binding for course_child_fragment, whose root holds one included include_recyclerview
 * layout. The layout has no variables, so most of the work is forwarding to the included binding:
 * invalidation, pending checks, execution and the lifecycle owner all reach it too. Two dirty bits
 * are used. 0x2 is set by invalidateAll, and 0x1 is set when the include reports a whole-object
 * change as local field 0. executeBindings clears both bits and then runs the include's pending
 * bindings.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valrelia.xtjonline.R;

public class CourseChildFragmentBindingImpl extends CourseChildFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The IncludedLayouts is sized to the two-slot bindings array. setIncludes(0, …) states that
    // the root in slot 0 contains the include tagged include_recyclerview, which goes into slot 1
    // and is inflated from R.layout.include_recyclerview.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"include_recyclerview"},
        new int[] {1},
        new int[] {R.layout.include_recyclerview});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CourseChildFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The two slots are the root plus the included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CourseChildFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 is the include, watched as local field 0, which is the case
    // onFieldChange switches on.
    super(bindingComponent, root, 1
        , (com.valrelia.xtjonline.databinding.IncludeRecyclerviewBinding) bindings[1]
        );
    // Makes this binding the include's container, so the include's rebinds are coordinated with
    // this binding's own.
    setContainedBinding(this.include);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the include as well means that a full refresh of this binding also refreshes
    // the nested views.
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
    // Pending work counts in either binding. A clear local flag still returns true if the include
    // has something queued.
    if (include.hasPendingBindings()) {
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.valrelia.xtjonline.databinding.IncludeRecyclerviewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(IncludeRecyclerviewBinding Include, int fieldId) {
    // Field id 0 is the library's whole-object change id. Only that id sets 0x1 and asks for a
    // rebind; other ids return false.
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
    // Local flags are cleared first, and then the include executes its own pending bindings.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner so anything it observes follows the same lifecycle as this
    // binding.
    include.setLifecycleOwner(lifecycleOwner);
  }
}
