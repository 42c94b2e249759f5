/*
 * Holds typed references to the two views of the handout list item, an image and a name text.
 * Static inflate and bind methods create instances from
 * R.layout.layout_cout_down_timer_rv_handout_item through ViewDataBinding, falling back to
 * DataBindingUtil's default component. A concrete subclass fills the two final fields through the
 * protected constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutCoutDownTimerRvHandoutItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHandoutImg;

  @NonNull
  public final TextView tvHandoutName;

  /**
   * The image comes first and the name second, matching the slot order used when the views are
   * mapped.
   */
  protected LayoutCoutDownTimerRvHandoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHandoutImg, TextView tvHandoutName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHandoutImg = ivHandoutImg;
    this.tvHandoutName = tvHandoutName;
  }

  @NonNull
  public static LayoutCoutDownTimerRvHandoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCoutDownTimerRvHandoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCoutDownTimerRvHandoutItemBinding>inflateInternal(inflater, R.layout.layout_cout_down_timer_rv_handout_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCoutDownTimerRvHandoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCoutDownTimerRvHandoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the item is inflated detached.
    return ViewDataBinding.<LayoutCoutDownTimerRvHandoutItemBinding>inflateInternal(inflater, R.layout.layout_cout_down_timer_rv_handout_item, null, false, component);
  }

  public static LayoutCoutDownTimerRvHandoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCoutDownTimerRvHandoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this handout item layout.
    return (LayoutCoutDownTimerRvHandoutItemBinding)bind(component, view, R.layout.layout_cout_down_timer_rv_handout_item);
  }
}
