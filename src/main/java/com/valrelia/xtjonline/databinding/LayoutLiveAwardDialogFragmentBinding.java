/*
 * Abstract binding for the live award dialog layout. It holds fixed references to the award tip
 * views, the no-award tip views and the list, plus a bindable click handler whose setter the
 * concrete subclass supplies. Each static factory either inflates
 * R.layout.layout_live_award_dialog_fragment or binds an existing view tree through
 * ViewDataBinding. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use inflate or bind rather than the
 * protected constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.LiveAwardDialogFragment;

public abstract class LayoutLiveAwardDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView awardName;

  @NonNull
  public final ConstraintLayout awardTipContainer;

  @NonNull
  public final TextView noAwardName;

  @NonNull
  public final ConstraintLayout noAwardTipContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setClick and read when a bound view is clicked, so it stays null
   * until a handler is supplied.
   */
  @Bindable
  protected LiveAwardDialogFragment.ClickHandler mClick;

  /**
   * Receives views already found in the inflated layout; because the fields are final, these
   * references cannot change for the life of the binding.
   */
  protected LayoutLiveAwardDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView awardName, ConstraintLayout awardTipContainer, TextView noAwardName, ConstraintLayout noAwardTipContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardName = awardName;
    this.awardTipContainer = awardTipContainer;
    this.noAwardName = noAwardName;
    this.noAwardTipContainer = noAwardTipContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setClick(@Nullable LiveAwardDialogFragment.ClickHandler click);

  @Nullable
  public LiveAwardDialogFragment.ClickHandler getClick() {
    // Returns null until setClick has been called with a handler.
    return mClick;
  }

  @NonNull
  public static LayoutLiveAwardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so the result matches the deprecated overload
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveAwardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this fixed layout id; root and attachToRoot are handed through unchanged to the
    // layout inflation.
    return ViewDataBinding.<LayoutLiveAwardDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_live_award_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveAwardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveAwardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached from any view
    // group.
    return ViewDataBinding.<LayoutLiveAwardDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_live_award_dialog_fragment, null, false, component);
  }

  public static LayoutLiveAwardDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveAwardDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from this layout instead of inflating a new one, then
    // casts the result to this type.
    return (LayoutLiveAwardDialogFragmentBinding)bind(component, view, R.layout.layout_live_award_dialog_fragment);
  }
}
