/*
 * Gives typed access to the five views of the rv_item_every_day_practice_top_title layout: two
 * ImageViews, a centred TextView and two plain Views. Callers obtain a binding through the static
 * factories, either inflating the layout fresh or binding a view tree that already exists.
 * Overloads without a component argument use DataBindingUtil's default component and forward to
 * the deprecated overloads, which supply the layout id to ViewDataBinding. The constructor records
 * the five views in final fields.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class RvItemEveryDayPracticeTopTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowGray;

  @NonNull
  public final ImageView ivClockInTop;

  @NonNull
  public final TextView tvTitleMiddle;

  /**
   * Declared as plain View, so only View methods are available on the dot lines without a cast.
   */
  @NonNull
  public final View viewLeftDotLine;

  @NonNull
  public final View viewRightDotLine;

  /**
   * The five views come in a fixed order, and the last two share the type View, so a subclass that
   * swaps them still compiles but leaves each line in the wrong field.
   */
  public RvItemEveryDayPracticeTopTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrowGray, ImageView ivClockInTop, TextView tvTitleMiddle,
      View viewLeftDotLine, View viewRightDotLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowGray = ivArrowGray;
    this.ivClockInTop = ivClockInTop;
    this.tvTitleMiddle = tvTitleMiddle;
    this.viewLeftDotLine = viewLeftDotLine;
    this.viewRightDotLine = viewRightDotLine;
  }

  /**
   * Binds a view tree already inflated from this layout, using the default component.
   */
  public static RvItemEveryDayPracticeTopTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemEveryDayPracticeTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching; the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemEveryDayPracticeTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the real parent lets the root's layout attributes resolve against it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemEveryDayPracticeTopTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from rv_item_every_day_practice_top_title.
    return (RvItemEveryDayPracticeTopTitleBinding)bind(component, view, R.layout.rv_item_every_day_practice_top_title);
  }

  @Deprecated
  @NonNull
  public static RvItemEveryDayPracticeTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RvItemEveryDayPracticeTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, and the layout id is fixed, so only the parent and the
    // attach choice vary.
    return (RvItemEveryDayPracticeTopTitleBinding)inflateInternal(inflater, R.layout.rv_item_every_day_practice_top_title, root, attachToRoot, component);
  }
}
