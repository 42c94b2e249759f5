/*
 * Holds final handles to the nine views of the rv_fast_exercise_remember_input_types_item_layout
 * layout. These are two ImageViews, a LinearLayout, a CircularProgressBar, a nested RecyclerView,
 * three TextViews and a plain View. inflate creates a new tree from that layout resource, and bind
 * wraps an existing tree. Overloads without a component take DataBindingUtil.getDefaultComponent()
 * and hand off to the deprecated component-taking versions. The constructor passes the root and
 * local field count up to ViewDataBinding, then stores the views in the order received.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.CircularProgressBar;

public abstract class RvFastExerciseRememberInputTypesItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivFinishStatus;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as the app's own CircularProgressBar, so the layout must declare that class at this id
   * or the cast that feeds this field fails.
   */
  @NonNull
  public final CircularProgressBar progressBarFinish;

  /**
   * A RecyclerView nested inside this row. Its adapter and layout manager are not set here, so
   * whoever uses the binding must supply them.
   */
  @NonNull
  public final RecyclerView rvSubCates;

  @NonNull
  public final TextView tvExamPointNum;

  @NonNull
  public final TextView tvLastTimeWatched;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewArrowForground;

  /**
   * Takes nine views in a fixed order that callers must follow. Each is stored once in a final
   * field.
   */
  protected RvFastExerciseRememberInputTypesItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrowDown, ImageView ivFinishStatus, LinearLayout llTop, CircularProgressBar progressBarFinish, RecyclerView rvSubCates, TextView tvExamPointNum, TextView tvLastTimeWatched, TextView tvTypeName, View viewArrowForground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowDown = ivArrowDown;
    this.ivFinishStatus = ivFinishStatus;
    this.llTop = llTop;
    this.progressBarFinish = progressBarFinish;
    this.rvSubCates = rvSubCates;
    this.tvExamPointNum = tvExamPointNum;
    this.tvLastTimeWatched = tvLastTimeWatched;
    this.tvTypeName = tvTypeName;
    this.viewArrowForground = viewArrowForground;
  }

  @NonNull
  public static RvFastExerciseRememberInputTypesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true attaches the new root to root. With false, root only lends layout params,
    // as LayoutInflater defines.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFastExerciseRememberInputTypesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and lookup of the binding class both key on this one layout resource id.
    return ViewDataBinding.<RvFastExerciseRememberInputTypesItemLayoutBinding>inflateInternal(inflater, R.layout.rv_fast_exercise_remember_input_types_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RvFastExerciseRememberInputTypesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFastExerciseRememberInputTypesItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the returned root carries no parent-derived layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<RvFastExerciseRememberInputTypesItemLayoutBinding>inflateInternal(inflater, R.layout.rv_fast_exercise_remember_input_types_item_layout, null, false, component);
  }

  public static RvFastExerciseRememberInputTypesItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvFastExerciseRememberInputTypesItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from
    // rv_fast_exercise_remember_input_types_item_layout, whose layout id drives the lookup.
    return (RvFastExerciseRememberInputTypesItemLayoutBinding)bind(component, view, R.layout.rv_fast_exercise_remember_input_types_item_layout);
  }
}
