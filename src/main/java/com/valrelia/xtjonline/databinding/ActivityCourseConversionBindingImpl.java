/*
 * Concrete binding for the course redeem layout. Six slots hold the root, the submit button, the
 * included title and three views found by id. The only bound behaviour is one click callback on
 * the submit button, which forwards to the RedeemHandler. Dirty bits are 0x1 for a title change,
 * 0x2 for a new handler and 0x4 for a full invalidation, and only 0x4 does work in
 * executeBindings.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickCallback;
import com.valrelia.xtjonline.ui.activity.CourseConversionActivity;

public class ActivityCourseConversionBindingImpl extends ActivityCourseConversionBinding implements ClickCallback.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  static {
    // Slot 0 is the root, slot 1 the submit button, slot 2 the title include, and slots 3 to 5 the
    // title logo, input background and input edit listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"layout_common_title"}, new int[] {2}, new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.valrelia.xtjonline.R.id.titleLogo, 3);
    sViewsWithIds.put(com.valrelia.xtjonline.R.id.inputBg, 4);
    sViewsWithIds.put(com.valrelia.xtjonline.R.id.inputEdit, 5);
  }
  
  @NonNull
  
  private final ConstraintLayout mboundView0;
  
  @Nullable
  
  private final View.OnClickListener mCallback;
  
  private long mDirtyFlags = -1L;
  
  public ActivityCourseConversionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private ActivityCourseConversionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[4] and bindings[3] fill the inputBg and titleLogo parameters in that order,
    // matching inputBg at slot 4 and titleLogo at slot 3.
    super(bindingComponent, root, 1, (TextView)bindings[1], (AppCompatEditText)bindings[5], (LayoutCommonTitleBinding)bindings[2], (ImageView)bindings[4], (ImageView)bindings[3]);
    this.submitButton.setTag(null);
    setContainedBinding(this.titleBinding);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Uses source id 1. Because this is the only callback, _internalCallbackOnClick ignores the
    // id.
    this.mCallback = new ClickCallback(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // The handler is read at click time, so a handler set after the last rebind is still used.
    CourseConversionActivity.RedeemHandler redeemHandler = this.mListener;
    boolean bool = false;
    if (redeemHandler != null)
      bool = true; 
    if (bool)
      redeemHandler.submitRedeem(); 
  }
  
  @Override
  public void setListener(@Nullable CourseConversionActivity.RedeemHandler Listener) {
    this.mListener = Listener;
    synchronized (this) {
      // Nothing in executeBindings checks 0x2, because the handler is read only when the button is
      // clicked.
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // The click listener is attached only after invalidateAll sets 0x4. Setting a handler alone
    // does not reattach it.
    if ((dirtyFlags & 0x4L) != 0L)
      this.submitButton.setOnClickListener(this.mCallback); 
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
      // Replaces any pending bits with 0x4, so the next pass attaches the click listener. The
      // title include is invalidated as well.
      this.mDirtyFlags = 4L;
    } 
    this.titleBinding.invalidateAll();
    requestRebind();
  }
  
  /**
   * Only local field 0, the title, is observed. Any other id returns false.
   */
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
    boolean variableSet = true;
    // Only id 1, the handler, is accepted. Other ids return false.
    if (1 == variableId) {
      setListener((CourseConversionActivity.RedeemHandler)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
}
