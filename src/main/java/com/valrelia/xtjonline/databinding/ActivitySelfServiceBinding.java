/*
 * Typed holder for the activity_self_service layout with one bindable variable, a
 * SelfServiceActivity.ClickHandler. Static inflate and bind calls go through ViewDataBinding,
 * which builds the concrete binding and passes the views to the protected constructor. The handler
 * is then supplied with setClick and read back with getClick.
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
import com.valrelia.xtjonline.ui.activity.SelfServiceActivity;

public abstract class ActivitySelfServiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyContainer;

  /**
   * Binding of the included marquee title layout, not a plain view.
   */
  @NonNull
  public final LayoutCommonMarqueeTitleBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout wuLiuContainer;

  /**
   * Last handler passed to setClick; null until one is set.
   */
  @Bindable
  protected SelfServiceActivity.ClickHandler mClick;

  protected ActivitySelfServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout emptyContainer, LayoutCommonMarqueeTitleBinding include, RecyclerView recyclerView, TextView title, ConstraintLayout wuLiuContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.include = include;
    this.recyclerView = recyclerView;
    this.title = title;
    this.wuLiuContainer = wuLiuContainer;
  }

  /**
   * ActivitySelfServiceBindingImpl implements this by storing the handler in mClick, setting a
   * dirty flag, notifying BR.click and requesting a rebind.
   */
  public abstract void setClick(@Nullable SelfServiceActivity.ClickHandler click);

  @Nullable
  public SelfServiceActivity.ClickHandler getClick() {
    // Returns whatever setClick last stored, which may be null.
    return mClick;
  }

  @NonNull
  public static ActivitySelfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_self_service; a non-null root with attachToRoot false only supplies layout
    // params.
    return ViewDataBinding.<ActivitySelfServiceBinding>inflateInternal(inflater, R.layout.activity_self_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root view comes back detached and without parent layout params.
    return ViewDataBinding.<ActivitySelfServiceBinding>inflateInternal(inflater, R.layout.activity_self_service, null, false, component);
  }

  public static ActivitySelfServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already have been inflated from activity_self_service.
    return (ActivitySelfServiceBinding)bind(component, view, R.layout.activity_self_service);
  }
}
