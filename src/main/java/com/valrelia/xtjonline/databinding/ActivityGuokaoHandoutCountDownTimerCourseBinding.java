/*
 * Gives typed access to the seven views of the activity_guokao_handout_count_down_timer_course
 * layout, assigned once by a generated subclass through the protected constructor. The static
 * inflate methods inflate that layout detached from any parent and return the binding with every
 * field ready. The layout has no variables, so the class has no setters and callers use the view
 * fields directly.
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

public abstract class ActivityGuokaoHandoutCountDownTimerCourseBinding extends ViewDataBinding {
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

  protected ActivityGuokaoHandoutCountDownTimerCourseBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView backButton, View divider, ImageView shareIcon,
      ConstraintLayout rootLayout, ImageView coverImage, MagicIndicator magicIndicator,
      ViewPager viewpager) {
    // The subclass passes 0 as the local field count, since it observes no fields.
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
  public static ActivityGuokaoHandoutCountDownTimerCourseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent from DataBindingUtil, which stays null unless
    // one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuokaoHandoutCountDownTimerCourseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with parent null and attachToRoot false, so the caller must attach getRoot()
    // itself; the cast assumes inflateInternal returns this layout's binding.
    return (ActivityGuokaoHandoutCountDownTimerCourseBinding) ViewDataBinding.inflateInternal(inflater, com.valrelia.xtjonline.R.layout.activity_guokao_handout_count_down_timer_course, null, false, component);
  }
}
