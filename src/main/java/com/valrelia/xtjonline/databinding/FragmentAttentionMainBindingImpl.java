/*
 * Concrete binding for fragment_attention_main that wires btLookRecommand's clicks to the bound
 * ClickHandler. The constructor maps ten slots, creates one ClickCallback with source id 1 that
 * points back to this object, and invalidates. executeBindings attaches that callback to the
 * button only when bit 0x2 is set. Bit 0x2 comes only from invalidateAll, while setClick sets bit
 * 0x1. A click arrives in _internalCallbackOnClick, which reads mClick at that moment. For
 * example, after construction the flags are 0x2 and the listener is attached. A later setClick(h)
 * leaves the flags at 0x1 and skips the attach step, but the next click still calls h.click().
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class FragmentAttentionMainBindingImpl extends FragmentAttentionMainBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 9 are found by id. Slot 1 has no entry here, yet the constructor still casts
    // bindings[1] to the Button.
    sViewsWithIds.put(R.id.layout_no_net, 2);
    sViewsWithIds.put(R.id.smartRefreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerview_author, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.attention_empty_icon_container, 6);
    sViewsWithIds.put(R.id.attention_empty_icon, 7);
    sViewsWithIds.put(R.id.no_attention_hint, 8);
    sViewsWithIds.put(R.id.tv_advice, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback115;

  public FragmentAttentionMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The ten slots are the root plus the nine views passed to the parent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentAttentionMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.Button) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.valrelia.xtjonline.widget.HorizontalRecyclerViewInViewPager2) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[9]
        );
    // Clearing the tags after mapBindings leaves the button and the root with no tag from the
    // layout.
    this.btLookRecommand.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback115 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Id 2 is the click variable, the same id that setClick passes to notifyPropertyChanged. Any
    // other id is rejected with false.
    if (2 == variableId) {
      setClick((com.valrelia.xtjonline.ui.fragment.MainAttentionFragment.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.valrelia.xtjonline.ui.fragment.MainAttentionFragment.ClickHandler Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x1 marks the handler change, although executeBindings acts only on 0x2. The listener
      // already reads mClick on each click.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 2 before the rebind is requested.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so changes made while the bindings execute
    // land in a fresh value for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation sets 0x2. A plain setClick (flags 0x1) leaves the existing listener
    // in place.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btLookRecommand.setOnClickListener(mCallback115);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // click
    com.valrelia.xtjonline.ui.fragment.MainAttentionFragment.ClickHandler mClick = this.mClick;
    // click != null
    boolean clickJavaLangObjectNull = false;
    // Copying mClick into a local means a concurrent setClick cannot make the null check and the
    // call see different handlers.
    clickJavaLangObjectNull = (mClick) != (null);
    if (clickJavaLangObjectNull) {
      mClick.click();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
