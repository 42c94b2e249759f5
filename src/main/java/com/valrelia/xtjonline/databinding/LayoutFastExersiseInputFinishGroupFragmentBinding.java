/*
 * Holds two TextViews and a ConstraintLayout Group from the finish fragment layout and provides
 * inflate and bind factories for that layout. Overloads without a component argument use
 * DataBindingUtil's default component and delegate to their deprecated counterparts. Those inflate
 * the resource through inflateInternal or look up the binding of an existing view. The three view
 * references are final and assigned once by the constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutFastExersiseInputFinishGroupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoreKeyPoints;

  /**
   * A Group, not a TextView: it is a ConstraintLayout helper that controls the visibility of the
   * views it references.
   */
  @NonNull
  public final Group tvNextGroup;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is tvMoreKeyPoints, tvNextGroup, tvTitle; a subclass must pass views in this
   * order.
   */
  protected LayoutFastExersiseInputFinishGroupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMoreKeyPoints, Group tvNextGroup, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoreKeyPoints = tvMoreKeyPoints;
    this.tvNextGroup = tvNextGroup;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutFastExersiseInputFinishGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFastExersiseInputFinishGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, if attachToRoot is true, the parent of the new view.
    return ViewDataBinding.<LayoutFastExersiseInputFinishGroupFragmentBinding>inflateInternal(inflater, R.layout.layout_fast_exersise_input_finish_group_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFastExersiseInputFinishGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFastExersiseInputFinishGroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<LayoutFastExersiseInputFinishGroupFragmentBinding>inflateInternal(inflater, R.layout.layout_fast_exersise_input_finish_group_fragment, null, false, component);
  }

  public static LayoutFastExersiseInputFinishGroupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFastExersiseInputFinishGroupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view under this layout id.
    return (LayoutFastExersiseInputFinishGroupFragmentBinding)bind(component, view, R.layout.layout_fast_exersise_input_finish_group_fragment);
  }
}
