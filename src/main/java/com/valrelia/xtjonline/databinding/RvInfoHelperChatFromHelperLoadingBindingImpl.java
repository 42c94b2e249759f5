/*
 * Concrete binding for rv_info_helper_chat_from_helper_loading that maps its views once and then
 * tracks a single dirty flag. mapBindings fills a four-slot array using the id table, with slot 0
 * holding the root LinearLayout. The private constructor hands slots 1 to 3 to the parent's
 * fields, retags the root and marks the binding dirty. A later executeBindings only clears that
 * flag, so hasPendingBindings turns false once a rebind has run.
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

public class RvInfoHelperChatFromHelperLoadingBindingImpl extends RvInfoHelperChatFromHelperLoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers decide the casts below; for example iv_loading in slot 3 becomes ivLoading
    // and layout_copy_root in slot 2 becomes layoutCopyRoot.
    sViewsWithIds.put(R.id.iv_chat_head, 1);
    sViewsWithIds.put(R.id.layout_copy_root, 2);
    sViewsWithIds.put(R.id.iv_loading, 3);
  }
  @NonNull
  private final LinearLayout boundRootView;

  public RvInfoHelperChatFromHelperLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 4 covers root slot 0 plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RvInfoHelperChatFromHelperLoadingBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.boundRootView = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag once mapping is done, after which setRootTag links the root view
    // back to this binding.
    this.boundRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; it stays 1 until executeBindings sets it to 0.
        mDirtyFlags = 0x1L;
    }
    // Asks ViewDataBinding to schedule executeBindings rather than running it right away.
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
    // Always false because the local field count passed up is 0, so there are no observed fields.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views here, so clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
