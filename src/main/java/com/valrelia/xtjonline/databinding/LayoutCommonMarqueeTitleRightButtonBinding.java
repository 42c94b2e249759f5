/*
 * Abstract binding for a title-bar layout that places a MarqueeTextView in the title slot and also
 * holds a right button, a right image, a back TextView, a container, a RecyclerView and a
 * SmartRefreshLayout. A subclass supplies the seven views to the constructor, which stores them in
 * public final fields. The static inflate and bind methods create or wrap this layout, and the
 * overloads that take no component delegate with the default DataBindingComponent.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.MarqueeTextView;

public abstract class LayoutCommonMarqueeTitleRightButtonBinding extends ViewDataBinding {
  /**
   * All view fields are non-null references set once in the constructor, so callers can use them
   * directly without calling findViewById.
   */
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final ConstraintLayout commonTitleContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as MarqueeTextView rather than TextView, so callers can use that widget's own API
   * without a cast.
   */
  @NonNull
  public final MarqueeTextView title;

  /**
   * The order of the view arguments matches the slot order the subclass uses when it casts its
   * bindings array.
   */
  protected LayoutCommonMarqueeTitleRightButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, ConstraintLayout commonTitleContainer, RecyclerView recyclerView, TextView rightBtn, ImageView rightIv, SmartRefreshLayout smartRefreshLayout, MarqueeTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.commonTitleContainer = commonTitleContainer;
    this.recyclerView = recyclerView;
    this.rightBtn = rightBtn;
    this.rightIv = rightIv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
  }

  @NonNull
  public static LayoutCommonMarqueeTitleRightButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the tree is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonMarqueeTitleRightButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout's resource and returns the binding object that belongs to it.
    return ViewDataBinding.<LayoutCommonMarqueeTitleRightButtonBinding>inflateInternal(inflater, R.layout.layout_common_marquee_title_right_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonMarqueeTitleRightButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonMarqueeTitleRightButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree. The caller attaches it.
    return ViewDataBinding.<LayoutCommonMarqueeTitleRightButtonBinding>inflateInternal(inflater, R.layout.layout_common_marquee_title_right_button, null, false, component);
  }

  public static LayoutCommonMarqueeTitleRightButtonBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonMarqueeTitleRightButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is this layout's root.
    return (LayoutCommonMarqueeTitleRightButtonBinding)bind(component, view, R.layout.layout_common_marquee_title_right_button);
  }
}
