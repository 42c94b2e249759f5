/*
 * Exposes the seven views of the activity_guokao_count_down_timer_course layout as typed final
 * fields, which a generated subclass sets once through the protected constructor. The two static
 * inflate methods are the entry point: they inflate that layout with no parent and return the
 * binding with its fields ready to use. The layout declares no variables, so there are no setters
 * and callers work with the views directly.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityGuokaoCountDownTimerCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewpager;

  protected ActivityGuokaoCountDownTimerCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, View divider, ImageView shareIcon,
      ConstraintLayout rootLayout, ImageView coverImage, MagicIndicator magicIndicator,
      ViewPager viewpager) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.divider = divider;
    this.shareIcon = shareIcon;
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityGuokaoCountDownTimerCourseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuokaoCountDownTimerCourseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached, so the caller must add
    // getRoot() to the view hierarchy itself; the cast relies on inflateInternal returning this
    // layout's binding.
    return (ActivityGuokaoCountDownTimerCourseBinding) ViewDataBinding.inflateInternal(inflater, com.valrelia.xtjonline.R.layout.activity_guokao_count_down_timer_course, null, false, component);
  }
}
