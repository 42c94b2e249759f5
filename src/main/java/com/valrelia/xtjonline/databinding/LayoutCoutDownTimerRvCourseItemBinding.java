/*
 * Holds typed references to each view of the countdown course list item: three Group fields, text
 * fields for course name, city, hours, prices and audition, several image views and one plain
 * View. The class declares no bindable variables, so it only carries views. Static inflate and
 * bind methods build instances from R.layout.layout_cout_down_timer_rv_course_item through
 * ViewDataBinding. A concrete subclass fills each final field through the protected constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutCoutDownTimerRvCourseItemBinding extends ViewDataBinding {
  /**
   * Each field is a ConstraintLayout Group. Changing a Group's visibility applies to every view it
   * references, so one call can show or hide a whole block.
   */
  @NonNull
  public final Group layoutFree;

  @NonNull
  public final Group layoutGroupPrice;

  @NonNull
  public final Group layoutPrice;

  @NonNull
  public final TextView text7;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image15;

  @NonNull
  public final ImageView image14;

  @NonNull
  public final ImageView image12;

  @NonNull
  public final ImageView image9;

  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCourseHour;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvGroupPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * view4 is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view4;

  /**
   * The arguments are stored in the order given. The concrete binding must pass the views in
   * exactly this order, because neighbouring parameters share types and a swap would not fail to
   * compile.
   */
  protected LayoutCoutDownTimerRvCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Group layoutFree, Group layoutGroupPrice, Group layoutPrice, TextView text7, ImageView image6, ImageView image2, ImageView image15, ImageView image14, ImageView image12, ImageView image9, TextView tvAudition, TextView tvCityName, TextView tvCourseHour, TextView tvCourseName, TextView tvCoursePrice, TextView tvGroupPrice, TextView tvOriginalPrice, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFree = layoutFree;
    this.layoutGroupPrice = layoutGroupPrice;
    this.layoutPrice = layoutPrice;
    this.text7 = text7;
    this.image6 = image6;
    this.image2 = image2;
    this.image15 = image15;
    this.image14 = image14;
    this.image12 = image12;
    this.image9 = image9;
    this.tvAudition = tvAudition;
    this.tvCityName = tvCityName;
    this.tvCourseHour = tvCourseHour;
    this.tvCourseName = tvCourseName;
    this.tvCoursePrice = tvCoursePrice;
    this.tvGroupPrice = tvGroupPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.view4 = view4;
  }

  @NonNull
  public static LayoutCoutDownTimerRvCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCoutDownTimerRvCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<LayoutCoutDownTimerRvCourseItemBinding>inflateInternal(inflater, R.layout.layout_cout_down_timer_rv_course_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCoutDownTimerRvCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCoutDownTimerRvCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the view is inflated detached.
    return ViewDataBinding.<LayoutCoutDownTimerRvCourseItemBinding>inflateInternal(inflater, R.layout.layout_cout_down_timer_rv_course_item, null, false, component);
  }

  public static LayoutCoutDownTimerRvCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCoutDownTimerRvCourseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this item layout.
    return (LayoutCoutDownTimerRvCourseItemBinding)bind(component, view, R.layout.layout_cout_down_timer_rv_course_item);
  }
}
