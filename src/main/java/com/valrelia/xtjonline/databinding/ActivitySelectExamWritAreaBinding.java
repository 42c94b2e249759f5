/*
 * Holds references to the views of the activity_select_exam_writ_area layout and creates the
 * binding through static bind and inflate factories. The views include three range lists with
 * their header texts, a top list and a ShadowLayout container. Each factory without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which
 * calls the base class with this layout's resource id and casts the result. The constructor only
 * stores the views its subclass passes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

/**
 * Abstract, so callers obtain instances through bind or inflate.
 */
@SuppressWarnings("unused")
public abstract class ActivitySelectExamWritAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ShadowLayout layoutDetermineBottom;

  @NonNull
  public final RecyclerView rvAToG;

  @NonNull
  public final RecyclerView rvHToQ;

  @NonNull
  public final RecyclerView rvRToZ;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvAToG;

  @NonNull
  public final TextView tvHToQ;

  @NonNull
  public final TextView tvRToZ;

  @NonNull
  public final TextView tvTitleFirst;

  /**
   * Arguments are stored in the given order. Types alone cannot catch a swap among the four
   * RecyclerViews or the four TextViews, so passing them in a different order would put a list or
   * header into the wrong field.
   */
  public ActivitySelectExamWritAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivHeadBg,
      ShadowLayout layoutDetermineBottom, RecyclerView rvAToG, RecyclerView rvHToQ,
      RecyclerView rvRToZ, RecyclerView rvTop, TextView tvAToG, TextView tvHToQ, TextView tvRToZ,
      TextView tvTitleFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHeadBg = ivHeadBg;
    this.layoutDetermineBottom = layoutDetermineBottom;
    this.rvAToG = rvAToG;
    this.rvHToQ = rvHToQ;
    this.rvRToZ = rvRToZ;
    this.rvTop = rvTop;
    this.tvAToG = tvAToG;
    this.tvHToQ = tvHToQ;
    this.tvRToZ = tvRToZ;
    this.tvTitleFirst = tvTitleFirst;
  }

  /**
   * Use this when the view tree already exists; nothing is inflated.
   */
  public static ActivitySelectExamWritAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * root supplies layout params for the top view; attachToRoot true also adds the tree to root.
   */
  @NonNull
  public static ActivitySelectExamWritAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySelectExamWritAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for
    // R.layout.activity_select_exam_writ_area.
    return (ActivitySelectExamWritAreaBinding)bind(component, view, R.layout.activity_select_exam_writ_area);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectExamWritAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySelectExamWritAreaBinding)inflateInternal(inflater, R.layout.activity_select_exam_writ_area, root, attachToRoot, component);
  }
  @NonNull
  public static ActivitySelectExamWritAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectExamWritAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySelectExamWritAreaBinding)inflateInternal(inflater, R.layout.activity_select_exam_writ_area, null, false, component);
  }
}
