/*
 * Concrete binding for rv_info_helper_chat_from_helper that finds its views once and afterwards
 * keeps only a dirty flag. A static table maps each view id to a slot in the array that
 * mapBindings fills, with slot 0 holding the root LinearLayout. The private constructor casts
 * those slots into the parent's fields, tags the root and marks the binding dirty. invalidateAll
 * schedules a rebind, executeBindings clears the flag, and hasPendingBindings reports whether that
 * has happened yet; no values are ever pushed into the views.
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

public class RvInfoHelperChatFromHelperBindingImpl extends RvInfoHelperChatFromHelperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must match the casts in the private constructor; for example iv_copy in slot 4
    // becomes ivCopy and tv_content in slot 3 becomes tvContent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_chat_head, 1);
    sViewsWithIds.put(R.id.layout_copy_root, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.iv_copy, 4);
  }
  @NonNull
  private final LinearLayout boundRootView;

  public RvInfoHelperChatFromHelperBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 5 is the root's slot 0 plus the four ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RvInfoHelperChatFromHelperBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.boundRootView = (android.widget.LinearLayout) bindings[0];
    // Drops the root's plain tag now that the tree is mapped, before setRootTag attaches this
    // binding to the root view.
    this.boundRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Reads and writes of the flag share this object's lock, so a call from another thread sees
    // the current value.
    synchronized(this) {
        // Only bit 0 is used: after construction the flag is 1 and hasPendingBindings returns
        // true; after executeBindings it is 0 and returns false.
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
    // No observable fields are watched, since the local field count is 0, so no change ever
    // requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
