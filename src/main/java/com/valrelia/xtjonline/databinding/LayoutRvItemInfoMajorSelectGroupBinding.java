/*
 * Gives typed access to the views of the major select group item layout: the layoutRoot container,
 * the tvGroupName text and a plain viewUnderLine view. The inflate overloads and bind all pass the
 * layout id to the data binding base class. The base class builds the concrete binding and fills
 * these final fields through the protected constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvItemInfoMajorSelectGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Typed as a plain View, so any widget type can carry this id in the layout without breaking the
   * cast.
   */
  @NonNull
  public final View viewUnderLine;

  /**
   * The parameters arrive in the order in which the implementation reads its slots 1 to 3.
   */
  protected LayoutRvItemInfoMajorSelectGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, TextView tvGroupName, View viewUnderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvGroupName = tvGroupName;
    this.viewUnderLine = viewUnderLine;
  }

  @NonNull
  public static LayoutRvItemInfoMajorSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemInfoMajorSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing false for attachToRoot returns the view unattached, while root still provides its
    // layout parameters.
    return ViewDataBinding.<LayoutRvItemInfoMajorSelectGroupBinding>inflateInternal(inflater, R.layout.layout_rv_item_info_major_select_group, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvItemInfoMajorSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemInfoMajorSelectGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, no layout parameters are produced for the root element.
    return ViewDataBinding.<LayoutRvItemInfoMajorSelectGroupBinding>inflateInternal(inflater, R.layout.layout_rv_item_info_major_select_group, null, false, component);
  }

  public static LayoutRvItemInfoMajorSelectGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvItemInfoMajorSelectGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (LayoutRvItemInfoMajorSelectGroupBinding)bind(component, view, R.layout.layout_rv_item_info_major_select_group);
  }
}
