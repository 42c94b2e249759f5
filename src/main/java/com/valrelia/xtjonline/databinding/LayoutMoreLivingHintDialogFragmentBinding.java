/*
 * Gives typed access to the close ImageView and the lessons RecyclerView of the more living hint
 * dialog layout. Both fields are final and set once by the constructor from views the subclass has
 * already found. Every inflate and bind overload resolves against
 * R.layout.layout_more_living_hint_dialog_fragment, with the shorter overloads supplying
 * DataBindingUtil's default component. The layout declares no variables, so there is nothing to
 * set after inflation.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class LayoutMoreLivingHintDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvLessons;

  /**
   * ivClose comes from bindings[1] and rvLessons from bindings[2] in the implementing class.
   */
  protected LayoutMoreLivingHintDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rvLessons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvLessons = rvLessons;
  }

  @NonNull
  public static LayoutMoreLivingHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMoreLivingHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout joins root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutMoreLivingHintDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_more_living_hint_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMoreLivingHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMoreLivingHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<LayoutMoreLivingHintDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_more_living_hint_dialog_fragment, null, false, component);
  }

  public static LayoutMoreLivingHintDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMoreLivingHintDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (LayoutMoreLivingHintDialogFragmentBinding)bind(component, view, R.layout.layout_more_living_hint_dialog_fragment);
  }
}
