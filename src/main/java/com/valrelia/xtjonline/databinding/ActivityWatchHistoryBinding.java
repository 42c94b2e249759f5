/*
 * Holds typed references to the watch history layout's views, including the nested binding of the
 * shared title layout, plus one optional click handler. Instances come from inflating that layout
 * or from binding an existing view. The inflate and bind overloads all end in the two
 * component-taking forms, which hand the layout resource to ViewDataBinding. The subclass fills
 * these fields and wires the handler to the four action texts.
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
import androidx.viewpager2.widget.ViewPager2;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.WatchHistoryActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityWatchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final TextView cancelGuanLi;

  @NonNull
  public final ConstraintLayout cancelManagerContainer;

  @NonNull
  public final TextView delete;

  /**
   * This is a binding object of its own, not a view. The subclass registers it as a contained
   * binding and passes invalidation, pending checks, binding passes and the lifecycle owner down
   * to it.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView piLiangGuanLi;

  @NonNull
  public final TextView selectedAll;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Stays null until setClick runs; while it is null, the subclass ignores taps on the action
   * texts.
   */
  @Bindable
  protected WatchHistoryActivity.ClickHandler mClick;

  /**
   * Parameter order matches the field order and the casts in the subclass constructor. That
   * constructor passes 1 for _localFieldCount because it watches the included binding.
   */
  public ActivityWatchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomContainer, TextView cancelGuanLi,
      ConstraintLayout cancelManagerContainer, TextView delete, LayoutCommonTitleBinding include,
      View line1, View line2, MagicIndicator magicIndicator, TextView piLiangGuanLi,
      TextView selectedAll, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.cancelGuanLi = cancelGuanLi;
    this.cancelManagerContainer = cancelManagerContainer;
    this.delete = delete;
    this.include = include;
    this.line1 = line1;
    this.line2 = line2;
    this.magicIndicator = magicIndicator;
    this.piLiangGuanLi = piLiangGuanLi;
    this.selectedAll = selectedAll;
    this.viewpager = viewpager;
  }

  /**
   * The subclass stores the handler and schedules a rebind without changing any view.
   */
  public abstract void setClick(@Nullable WatchHistoryActivity.ClickHandler Click);

  @Nullable
  public WatchHistoryActivity.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false to the component form below, with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchHistoryBinding>inflateInternal(inflater, R.layout.activity_watch_history, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the form above; both call inflateInternal with the
    // watch history layout.
    return ViewDataBinding.<ActivityWatchHistoryBinding>inflateInternal(inflater, R.layout.activity_watch_history, root, attachToRoot, component);
  }

  public static ActivityWatchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of the watch history layout.
    return (ActivityWatchHistoryBinding)bind(component, view, R.layout.activity_watch_history);
  }
}
