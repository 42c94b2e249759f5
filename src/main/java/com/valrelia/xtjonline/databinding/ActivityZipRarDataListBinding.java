/*
 * Holds the views of the activity_zip_rar_data_list layout as final fields, namely a title
 * include, a bottom bar with a download-all control and a RecyclerView, along with static
 * factories that inflate that layout or bind an existing view. When no component is given, the
 * factories use DataBindingUtil's default one.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class ActivityZipRarDataListBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_common_title, not a view.
   */
  @NonNull
  public final LayoutCommonTitleBinding includeTitle;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ShadowLayout layoutDownloadAll;

  /**
   * Taken from R.id.rv_datas; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvDatas;

  @NonNull
  public final TextView tvDownloadAll;

  /**
   * The argument order must match the order the subclass reads from its slot array.
   */
  public ActivityZipRarDataListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonTitleBinding includeTitle, LinearLayout layoutBottom,
      ShadowLayout layoutDownloadAll, RecyclerView rvDatas, TextView tvDownloadAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.layoutBottom = layoutBottom;
    this.layoutDownloadAll = layoutDownloadAll;
    this.rvDatas = rvDatas;
    this.tvDownloadAll = tvDownloadAll;
  }

  @NonNull
  public static ActivityZipRarDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZipRarDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZipRarDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // tree is added to it.
    return ViewDataBinding.<ActivityZipRarDataListBinding>inflateInternal(inflater, R.layout.activity_zip_rar_data_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityZipRarDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZipRarDataListBinding>inflateInternal(inflater, R.layout.activity_zip_rar_data_list, null, false, component);
  }

  /**
   * Use on a view inflated from this layout; the deprecated overload casts the result to this
   * type.
   */
  public static ActivityZipRarDataListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZipRarDataListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZipRarDataListBinding)bind(component, view, R.layout.activity_zip_rar_data_list);
  }
}
