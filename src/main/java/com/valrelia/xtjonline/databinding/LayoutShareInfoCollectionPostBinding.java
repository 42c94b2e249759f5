/*
 * Gives typed access to the twenty views of layout_share_info_collection_post. These range from
 * the CardView layoutShareContent and three ConstraintLayout info blocks down to their image and
 * text views. The class declares no bindable variable or setter, so an instance only serves as a
 * holder of views. Callers obtain one by bind on an inflated view or through an inflate overload.
 * Each path reaches a ViewDataBinding helper for R.layout.layout_share_info_collection_post and
 * casts the result to this type.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutShareInfoCollectionPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivInfoBgFirst;

  @NonNull
  public final ImageView ivInfoBgSecond;

  @NonNull
  public final ImageView ivInfoBgThird;

  @NonNull
  public final ImageView ivInfoNumsBg;

  @NonNull
  public final ImageView ivMinicode;

  @NonNull
  public final ImageView ivMinicodeBg;

  @NonNull
  public final ConstraintLayout layoutInfoFirst;

  @NonNull
  public final ConstraintLayout layoutInfoSecond;

  @NonNull
  public final ConstraintLayout layoutInfoThird;

  @NonNull
  public final CardView layoutShareContent;

  @NonNull
  public final LinearLayout llInfos;

  @NonNull
  public final TextView tvCollectionType;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInfoNameFirst;

  @NonNull
  public final TextView tvInfoNameSecond;

  @NonNull
  public final TextView tvInfoNameThird;

  @NonNull
  public final TextView tvInfoNums;

  @NonNull
  public final TextView tvTitle;

  /**
   * The twenty views are matched by position in the alphabetical order of the fields. Eight are
   * ImageViews and seven are TextViews, so two swapped arguments of the same type compile silently
   * and leave a field pointing at the wrong view.
   */
  public LayoutShareInfoCollectionPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, ImageView ivBg, ImageView ivInfoBgFirst,
      ImageView ivInfoBgSecond, ImageView ivInfoBgThird, ImageView ivInfoNumsBg,
      ImageView ivMinicode, ImageView ivMinicodeBg, ConstraintLayout layoutInfoFirst,
      ConstraintLayout layoutInfoSecond, ConstraintLayout layoutInfoThird,
      CardView layoutShareContent, LinearLayout llInfos, TextView tvCollectionType, TextView tvHint,
      TextView tvInfoNameFirst, TextView tvInfoNameSecond, TextView tvInfoNameThird,
      TextView tvInfoNums, TextView tvTitle) {
    // The component, root and local field count go to ViewDataBinding before any view is stored.
    // The final fields are then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.ivBg = ivBg;
    this.ivInfoBgFirst = ivInfoBgFirst;
    this.ivInfoBgSecond = ivInfoBgSecond;
    this.ivInfoBgThird = ivInfoBgThird;
    this.ivInfoNumsBg = ivInfoNumsBg;
    this.ivMinicode = ivMinicode;
    this.ivMinicodeBg = ivMinicodeBg;
    this.layoutInfoFirst = layoutInfoFirst;
    this.layoutInfoSecond = layoutInfoSecond;
    this.layoutInfoThird = layoutInfoThird;
    this.layoutShareContent = layoutShareContent;
    this.llInfos = llInfos;
    this.tvCollectionType = tvCollectionType;
    this.tvHint = tvHint;
    this.tvInfoNameFirst = tvInfoNameFirst;
    this.tvInfoNameSecond = tvInfoNameSecond;
    this.tvInfoNameThird = tvInfoNameThird;
    this.tvInfoNums = tvInfoNums;
    this.tvTitle = tvTitle;
  }

  public static LayoutShareInfoCollectionPostBinding bind(@NonNull View view) {
    // Fills in DataBindingUtil's default component and defers to the two-argument overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareInfoCollectionPostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks the view up against this layout id. The returned ViewDataBinding
    // is narrowed to this class by the cast.
    return (LayoutShareInfoCollectionPostBinding)bind(component, view, R.layout.layout_share_info_collection_post);
  }

  @NonNull
  public static LayoutShareInfoCollectionPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the (inflater, component) overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareInfoCollectionPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and only adds the default component before
    // delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareInfoCollectionPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload eventually lands here or in the overload below. Both hand the layout
    // id to inflateInternal and cast what it returns.
    return (LayoutShareInfoCollectionPostBinding)inflateInternal(inflater, R.layout.layout_share_info_collection_post, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutShareInfoCollectionPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attach, so the root view comes back detached and without
    // parent layout parameters.
    return (LayoutShareInfoCollectionPostBinding)inflateInternal(inflater, R.layout.layout_share_info_collection_post, null, false, component);
  }
}
