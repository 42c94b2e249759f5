/*
 * Exposes the sixteen views of layout_share_info_post as final typed fields: a CardView, two
 * LinearLayouts, three ImageViews and ten TextViews. No bindable variable is declared. An instance
 * is obtained through bind on an inflated view or through an inflate overload. Every overload
 * funnels into a ViewDataBinding helper for R.layout.layout_share_info_post and casts the result
 * to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutShareInfoPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final CardView layoutShareContent;

  @NonNull
  public final LinearLayout llJobAndPeopleNum;

  @NonNull
  public final LinearLayout llJobNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvJobNum;

  @NonNull
  public final TextView tvJobNumTitleLeft;

  @NonNull
  public final TextView tvJobNumTitleRight;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvPeopleNumTitleLeft;

  @NonNull
  public final TextView tvPeopleNumTitleRight;

  @NonNull
  public final TextView tvTimeInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor takes views positionally in the fields' alphabetical order. With ten TextView
   * parameters in a row, from tvContent to tvTitle, a misordered argument still compiles but binds
   * the wrong view.
   */
  public LayoutShareInfoPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, ImageView ivBg, ImageView ivQrCode, CardView layoutShareContent,
      LinearLayout llJobAndPeopleNum, LinearLayout llJobNum, TextView tvContent, TextView tvHint,
      TextView tvJobNum, TextView tvJobNumTitleLeft, TextView tvJobNumTitleRight,
      TextView tvPeopleNum, TextView tvPeopleNumTitleLeft, TextView tvPeopleNumTitleRight,
      TextView tvTimeInfo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.ivBg = ivBg;
    this.ivQrCode = ivQrCode;
    this.layoutShareContent = layoutShareContent;
    this.llJobAndPeopleNum = llJobAndPeopleNum;
    this.llJobNum = llJobNum;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvJobNum = tvJobNum;
    this.tvJobNumTitleLeft = tvJobNumTitleLeft;
    this.tvJobNumTitleRight = tvJobNumTitleRight;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPeopleNumTitleLeft = tvPeopleNumTitleLeft;
    this.tvPeopleNumTitleRight = tvPeopleNumTitleRight;
    this.tvTimeInfo = tvTimeInfo;
    this.tvTitle = tvTitle;
  }

  public static LayoutShareInfoPostBinding bind(@NonNull View view) {
    // Adds DataBindingUtil's default component and calls the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareInfoPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout id to ViewDataBinding.bind, then casts the ViewDataBinding it
    // returns.
    return (LayoutShareInfoPostBinding)bind(component, view, R.layout.layout_share_info_post);
  }

  @NonNull
  public static LayoutShareInfoPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the (inflater, component) overload with the default component, giving a
    // parentless inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareInfoPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root. Otherwise root, when non-null, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareInfoPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shared inflate path calls inflateInternal with this layout id and casts its result.
    return (LayoutShareInfoPostBinding)inflateInternal(inflater, R.layout.layout_share_info_post, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutShareInfoPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the returned root view is detached and has no
    // parent-derived layout parameters.
    return (LayoutShareInfoPostBinding)inflateInternal(inflater, R.layout.layout_share_info_post, null, false, component);
  }
}
