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
  @NonNull
  public final Group group8;

  @NonNull
  public final Group group18;

  @NonNull
  public final Group group11;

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
  public final TextView text5;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text13;

  @NonNull
  public final TextView text16;

  @NonNull
  public final TextView text17;

  @NonNull
  public final TextView text10;

  @NonNull
  public final View view4;

  protected LayoutCoutDownTimerRvCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Group group8, Group group18, Group group11, TextView text7, ImageView image6, ImageView image2, ImageView image15, ImageView image14, ImageView image12, ImageView image9, TextView text5, TextView text3, TextView text1, TextView text13, TextView text16, TextView text17, TextView text10, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group8 = group8;
    this.group18 = group18;
    this.group11 = group11;
    this.text7 = text7;
    this.image6 = image6;
    this.image2 = image2;
    this.image15 = image15;
    this.image14 = image14;
    this.image12 = image12;
    this.image9 = image9;
    this.text5 = text5;
    this.text3 = text3;
    this.text1 = text1;
    this.text13 = text13;
    this.text16 = text16;
    this.text17 = text17;
    this.text10 = text10;
    this.view4 = view4;
  }

  @NonNull
  public static LayoutCoutDownTimerRvCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCoutDownTimerRvCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCoutDownTimerRvCourseItemBinding>inflateInternal(inflater, R.layout.layout_cout_down_timer_rv_course_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCoutDownTimerRvCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCoutDownTimerRvCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCoutDownTimerRvCourseItemBinding>inflateInternal(inflater, R.layout.layout_cout_down_timer_rv_course_item, null, false, component);
  }

  public static LayoutCoutDownTimerRvCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCoutDownTimerRvCourseItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCoutDownTimerRvCourseItemBinding)bind(component, view, R.layout.layout_cout_down_timer_rv_course_item);
  }
}
