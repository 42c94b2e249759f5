/*
 * Holds typed references to the views of the course coupon layout, plus a bindable click handler
 * that the subclass connects to five clickable views. Callers create it with inflate or bind and
 * then call setClick; until a handler is set, clicks on those views do nothing.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.CourseCouponActivity;

public abstract class ActivityCourseCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTv;

  @NonNull
  public final LayoutEmptyOneBinding emptyInclude;

  @NonNull
  public final ImageView guoQiClose;

  @NonNull
  public final ConstraintLayout guoQiContainer;

  @NonNull
  public final ImageView guoQiIcon;

  @NonNull
  public final TextView guoQiTip;

  /**
   * Here the included title binding is LayoutCommonTitleBinding, a different title layout from the
   * cache download screen's.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final TextView kanKeJuanTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView yiGuoQiTv;

  @NonNull
  public final TextView yiShiYongTv;

  /**
   * Read at click time by the subclass's dispatch method and by getClick; it may be null, in which
   * case clicks are ignored.
   */
  @Bindable
  protected CourseCouponActivity.ClickHandler mClick;

  /**
   * The views are stored as given; the subclass passes 2 as the local field count, one slot per
   * included binding.
   */
  public ActivityCourseCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allTv, LayoutEmptyOneBinding emptyInclude, ImageView guoQiClose,
      ConstraintLayout guoQiContainer, ImageView guoQiIcon, TextView guoQiTip,
      LayoutCommonTitleBinding include, TextView kanKeJuanTv, RecyclerView recyclerView,
      LinearLayout topContainer, TextView yiGuoQiTv, TextView yiShiYongTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTv = allTv;
    this.emptyInclude = emptyInclude;
    this.guoQiClose = guoQiClose;
    this.guoQiContainer = guoQiContainer;
    this.guoQiIcon = guoQiIcon;
    this.guoQiTip = guoQiTip;
    this.include = include;
    this.kanKeJuanTv = kanKeJuanTv;
    this.recyclerView = recyclerView;
    this.topContainer = topContainer;
    this.yiGuoQiTv = yiGuoQiTv;
    this.yiShiYongTv = yiShiYongTv;
  }

  @NonNull
  public static ActivityCourseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot behave as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_course_coupon and returns its binding.
    return ViewDataBinding.<ActivityCourseCouponBinding>inflateInternal(inflater, R.layout.activity_course_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as the three-argument form with null
    // and false.
    return ViewDataBinding.<ActivityCourseCouponBinding>inflateInternal(inflater, R.layout.activity_course_coupon, null, false, component);
  }

  public static ActivityCourseCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of activity_course_coupon; the result is cast from the base type.
    return (ActivityCourseCouponBinding)bind(component, view, R.layout.activity_course_coupon);
  }

  /**
   * The implementation stores the handler, marks it dirty, notifies observers of the change and
   * requests a rebind.
   */
  public abstract void setClick(@Nullable CourseCouponActivity.ClickHandler Click);

  @Nullable
  public CourseCouponActivity.ClickHandler getClick() {
    // Returns the stored handler directly, which is null before setClick is called.
    return mClick;
  }
}
