/*
 * Defines the abstract binding type for the activity_cache_information layout: seven final fields
 * give typed access to that layout's views, and one of them is the nested binding of an included
 * title layout. A subclass fills the fields once, through the constructor. The static factories
 * either wrap a view that is already inflated or inflate the layout afresh. The non-deprecated
 * overloads pass DataBindingUtil's default component to their deprecated twins, which give the
 * layout id to ViewDataBinding's bind or inflateInternal and cast the result to this type.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class ActivityCacheInformationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final TextView bottomJoinCourse;

  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final TextView checkboxTip;

  /**
   * This field is not a View but a child binding for the included title layout, so the title's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final TextView memoryTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes 1 as _localFieldCount, which reserves one observed slot for the included
   * title binding. The view arguments must arrive in this parameter order.
   */
  public ActivityCacheInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomContainer, TextView bottomJoinCourse, AppCompatImageView checkbox,
      TextView checkboxTip, LayoutCommonTitleBinding include, TextView memoryTv,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.bottomJoinCourse = bottomJoinCourse;
    this.checkbox = checkbox;
    this.checkboxTip = checkboxTip;
    this.include = include;
    this.memoryTv = memoryTv;
    this.recyclerView = recyclerView;
  }

  /**
   * Wraps a view that is already inflated from this layout, using whatever component
   * DataBindingUtil holds as its default.
   */
  public static ActivityCacheInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCacheInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so it is cast to this layout's type.
    return (ActivityCacheInformationBinding)bind(component, view, R.layout.activity_cache_information);
  }

  /**
   * Follows LayoutInflater rules: root supplies layout params, and attachToRoot decides whether
   * the new view is also added to root.
   */
  @NonNull
  public static ActivityCacheInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityCacheInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCacheInformationBinding)inflateInternal(inflater, R.layout.activity_cache_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCacheInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityCacheInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view gets no parent layout params and is left
    // unattached.
    return (ActivityCacheInformationBinding)inflateInternal(inflater, R.layout.activity_cache_information, null, false, component);
  }
}
