/*
 * Concrete binding for the about-me layout with no bound variables. A static table puts the common
 * title include in slot 1 and ten views found by id in slots 2 to 11, and the constructor hands
 * those slots to the base class. The dirty-flag methods only pass rebinding on to the included
 * title binding. Bit 0x1 marks a title change and bit 0x2 marks a full invalidation.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.valrelia.xtjonline.R;

public class ActivityAboutMeBindingImpl extends ActivityAboutMeBinding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  
  private static final SparseIntArray sViewsWithIds;
  
  static {
    // Twelve slots: slot 0 is the root ConstraintLayout, slot 1 the included title, and slots 2 to
    // 11 the views listed below by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, new String[] {"layout_common_title"}, new int[] {1}, new int[] {R.layout.layout_common_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headImage, 2);
    sViewsWithIds.put(R.id.secondPhone, 3);
    sViewsWithIds.put(R.id.firstText, 4);
    sViewsWithIds.put(R.id.thirdText, 5);
    sViewsWithIds.put(R.id.fourthText, 6);
    sViewsWithIds.put(R.id.content, 7);
    sViewsWithIds.put(R.id.secondText, 8);
    sViewsWithIds.put(R.id.fifthText, 9);
    sViewsWithIds.put(R.id.thirdEmail, 10);
    sViewsWithIds.put(R.id.vision, 11);
  }
  
  @NonNull
  
  private final ConstraintLayout mboundView0;
  
  private long mDirtyFlags = -1L;
  
  public ActivityAboutMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a 12-element array from the two tables,
    // so the private constructor can cast each entry by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  
  private ActivityAboutMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 1 reserves local field 0, which onFieldChange treats as the title
    // binding. For example, bindings[8] is the view with id secondText, and it ends up in the
    // secondText field.
    super(bindingComponent, root, 1, (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[10], (RoundedImageView)bindings[2], (TextView)bindings[7], (TextView)bindings[11], (TextView)bindings[8], (LayoutCommonTitleBinding)bindings[1], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[9]);
    // Registers the title as a child binding so that its bindings run inside this binding's
    // passes.
    setContainedBinding(this.titleBinding);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    // Clears the tag the root carried for mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  protected void executeBindings() {
    synchronized (this) {
      // Nothing of this layout's own is bound, so clearing the flags and running the title's
      // bindings is the whole pass.
      this.mDirtyFlags = 0L;
    } 
    executeBindingsOn(this.titleBinding);
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.titleBinding.hasPendingBindings())
      return true; 
    return false;
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    // The include is invalidated as well, so the next pass redoes its bindings too.
    this.titleBinding.invalidateAll();
    requestRebind();
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
      case 0:
        break;
    } 
    return onCommonTitleChanged((LayoutCommonTitleBinding)object, fieldId);
  }
  
  private boolean onCommonTitleChanged(LayoutCommonTitleBinding CommonTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      return true;
    } 
    return false;
  }
  
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
