/*
 * Concrete binding for rv_info_helper_chat_from_me that maps its views once and afterwards keeps
 * only a dirty flag. The id table places the container in slot 1, the edit image in slot 2 and the
 * text in slot 3, with slot 0 holding the root. The private constructor reorders these into the
 * parent's argument order, retags the root and marks itself dirty. executeBindings only clears the
 * flag, and that clears the pending state reported by hasPendingBindings.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public class RvInfoHelperChatFromMeBindingImpl extends RvInfoHelperChatFromMeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The table order differs from the constructor order, so the casts below index by slot and not
    // by position.
    sViewsWithIds.put(R.id.layout_copy_root, 1);
    sViewsWithIds.put(R.id.iv_edit, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
  }
  @NonNull
  private final LinearLayout boundRootView;

  public RvInfoHelperChatFromMeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RvInfoHelperChatFromMeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 goes first because the parent expects ivEdit before layoutCopyRoot.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.boundRootView = (android.widget.LinearLayout) bindings[0];
    // Removes the root's plain tag after mapping, then setRootTag ties the root view to this
    // binding.
    this.boundRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever set; hasPendingBindings is true until executeBindings resets the flag
        // to 0.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding observes no fields, with a local field count of 0, so it never asks for a rebind
    // here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view properties are set, so a rebind amounts to clearing the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
