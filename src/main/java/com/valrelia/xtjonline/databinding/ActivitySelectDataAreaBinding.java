/*
 * Exposes the views of the area selection layout as typed fields: a back button, a location row
 * with a relocate action, a whole-country option, a confirm bar, and three lists with headings.
 * The static inflate methods build the tree from activity_select_data_area, and bind wraps one
 * that already exists. The constructor then stores each view in a final field. No bindable
 * variable is declared, so the binding holds view references only.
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
 * Abstract, so it is obtained only through inflate or bind, which return a concrete subclass.
 */
public abstract class ActivitySelectDataAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivLocationDrawableLeft;

  @NonNull
  public final ShadowLayout layoutDetermineBottom;

  @NonNull
  public final ShadowLayout layoutLocation;

  @NonNull
  public final ShadowLayout layoutWholeCountry;

  /**
   * The three RecyclerView fields are separate lists, each paired with the TextView field of the
   * matching name; filling one has no effect on the others.
   */
  @NonNull
  public final RecyclerView rvAToG;

  @NonNull
  public final RecyclerView rvHToQ;

  @NonNull
  public final RecyclerView rvRToZ;

  @NonNull
  public final TextView tvAToG;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvHToQ;

  @NonNull
  public final TextView tvLocationResult;

  @NonNull
  public final TextView tvRToZ;

  @NonNull
  public final TextView tvRelocate;

  @NonNull
  public final TextView tvTitleFirst;

  @NonNull
  public final TextView tvWholeCountry;

  /**
   * Copies each argument into its field; it checks nothing and initialises nothing else.
   */
  public ActivitySelectDataAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivHeadBg,
      ImageView ivLocationDrawableLeft, ShadowLayout layoutDetermineBottom,
      ShadowLayout layoutLocation, ShadowLayout layoutWholeCountry, RecyclerView rvAToG,
      RecyclerView rvHToQ, RecyclerView rvRToZ, TextView tvAToG, TextView tvDetermine,
      TextView tvHToQ, TextView tvLocationResult, TextView tvRToZ, TextView tvRelocate,
      TextView tvTitleFirst, TextView tvWholeCountry) {
    // Comes first, as Java requires; _localFieldCount sets how many observable local fields the
    // base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHeadBg = ivHeadBg;
    this.ivLocationDrawableLeft = ivLocationDrawableLeft;
    this.layoutDetermineBottom = layoutDetermineBottom;
    this.layoutLocation = layoutLocation;
    this.layoutWholeCountry = layoutWholeCountry;
    this.rvAToG = rvAToG;
    this.rvHToQ = rvHToQ;
    this.rvRToZ = rvRToZ;
    this.tvAToG = tvAToG;
    this.tvDetermine = tvDetermine;
    this.tvHToQ = tvHToQ;
    this.tvLocationResult = tvLocationResult;
    this.tvRToZ = tvRToZ;
    this.tvRelocate = tvRelocate;
    this.tvTitleFirst = tvTitleFirst;
    this.tvWholeCountry = tvWholeCountry;
  }

  @NonNull
  public static ActivitySelectDataAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless registered through DataBindingUtil, and
    // delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectDataAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySelectDataAreaBinding>inflateInternal(inflater, R.layout.activity_select_data_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectDataAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectDataAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the returned tree has no parent until the caller places it.
    return ViewDataBinding.<ActivitySelectDataAreaBinding>inflateInternal(inflater, R.layout.activity_select_data_area, null, false, component);
  }

  public static ActivitySelectDataAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectDataAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the activity_select_data_area id, so the view passed in should be that
    // layout's root for the cast to hold.
    return (ActivitySelectDataAreaBinding)bind(component, view, R.layout.activity_select_data_area);
  }
}
