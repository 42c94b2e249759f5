/*
 * Gives typed access to the single tvContent text view of the
 * layout_rv_info_helper_menu_promt_item layout. Its static inflate and bind methods all pass this
 * layout id to the base class, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The field is final and set only by the protected
 * constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvInfoHelperMenuPromtItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Stores the text view found by the subclass. _localFieldCount goes to the base class as its
   * observed-field count.
   */
  protected LayoutRvInfoHelperMenuPromtItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * With attachToRoot false and a non-null root, root only supplies layout parameters. With true,
   * the new tree is added to root.
   */
  @NonNull
  public static LayoutRvInfoHelperMenuPromtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as an Object and returns the binding that inflateInternal builds for this
   * layout.
   */
  @NonNull
  @Deprecated
  public static LayoutRvInfoHelperMenuPromtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvInfoHelperMenuPromtItemBinding>inflateInternal(inflater, R.layout.layout_rv_info_helper_menu_promt_item, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so the returned root is detached and carries no container layout
   * parameters.
   */
  @NonNull
  public static LayoutRvInfoHelperMenuPromtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvInfoHelperMenuPromtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvInfoHelperMenuPromtItemBinding>inflateInternal(inflater, R.layout.layout_rv_info_helper_menu_promt_item, null, false, component);
  }

  /**
   * The given view must be the root of this layout, since the overload below passes this layout
   * id.
   */
  public static LayoutRvInfoHelperMenuPromtItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvInfoHelperMenuPromtItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRvInfoHelperMenuPromtItemBinding)bind(component, view, R.layout.layout_rv_info_helper_menu_promt_item);
  }
}
