/*
 * Holds typed references to the activity_logistics layout's views, including a RecyclerView and a
 * nested LayoutCommonMarqueeTitleBinding for the included title. ActivityLogisticsBindingImpl is
 * the concrete subclass: it maps the inflated tree to these fields and keeps the included
 * binding's rebinds in step with its own. The inflate and bind overloads route to ViewDataBinding
 * with this layout's resource id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class ActivityLogisticsBinding extends ViewDataBinding {
  /**
   * The subclass registers this as a contained binding, so its pending changes run whenever this
   * binding executes.
   */
  @NonNull
  public final LayoutCommonMarqueeTitleBinding include;

  /**
   * Typed as a plain View, so only View methods such as setOnClickListener are available on it
   * without a cast.
   */
  @NonNull
  public final View logisticsBianHaoCopy;

  @NonNull
  public final TextView logisticsBianHaoTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout wuLiuNameContainer;

  /**
   * ActivityLogisticsBindingImpl passes bindings[1] to bindings[6] in this order, so the parameter
   * order and that index mapping must change together.
   */
  protected ActivityLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCommonMarqueeTitleBinding include, View logisticsBianHaoCopy, TextView logisticsBianHaoTv, TextView orderTimeTv, RecyclerView recyclerView, ConstraintLayout wuLiuNameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.logisticsBianHaoCopy = logisticsBianHaoCopy;
    this.logisticsBianHaoTv = logisticsBianHaoTv;
    this.orderTimeTv = orderTimeTv;
    this.recyclerView = recyclerView;
    this.wuLiuNameContainer = wuLiuNameContainer;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsBinding>inflateInternal(inflater, R.layout.activity_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsBinding>inflateInternal(inflater, R.layout.activity_logistics, null, false, component);
  }

  public static ActivityLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogisticsBinding)bind(component, view, R.layout.activity_logistics);
  }
}
