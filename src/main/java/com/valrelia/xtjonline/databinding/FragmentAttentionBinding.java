/*
 * Gives typed references to the two views of layout fragment_attention, a ConstraintLayout and a
 * RecyclerView, set once by the protected constructor when ViewDataBinding inflates or binds the
 * layout; the non-deprecated factories add DataBindingUtil's default component and forward to the
 * deprecated ones.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class FragmentAttentionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout attentionEmptyIconContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The two views have different types, so swapped arguments would not compile; the superclass
   * call must still come first.
   */
  protected FragmentAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout attentionEmptyIconContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionEmptyIconContainer = attentionEmptyIconContainer;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttentionBinding>inflateInternal(inflater, R.layout.fragment_attention, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or layout params; the three-argument form is the one that takes
   * params from a container.
   */
  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttentionBinding>inflateInternal(inflater, R.layout.fragment_attention, null, false, component);
  }

  public static FragmentAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind finds for the fragment_attention layout id; view
   * must be that layout's root.
   */
  @Deprecated
  public static FragmentAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAttentionBinding)bind(component, view, R.layout.fragment_attention);
  }
}
