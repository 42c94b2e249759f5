/*
 * Gives typed access to the views with ids in the activity_normal_data_package layout. These are a
 * SmartRefreshLayout around a NestedScrollView and RecyclerView, groups named for empty and
 * network-error states, a loading ProgressBar, a bottom ShadowLayout holding manage, select-all,
 * delete and cancel TextViews, and an included common title binding. The inflate overloads inflate
 * that layout through ViewDataBinding.inflateInternal, and the bind overloads attach to a view
 * that is already inflated. The shorter forms of each overload supply
 * DataBindingUtil.getDefaultComponent(). The Impl subclass passes every view to the constructor in
 * the order it declares.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

public abstract class ActivityNormalDataPackageBinding extends ViewDataBinding {
  /**
   * A constraint Group: a visibility set on it applies to each view it references, so the
   * empty-state image and text are normally shown or hidden through it together.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * A binding object for the included title layout, not a View; the title's views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding includeTitle;

  /**
   * The ShadowLayout named as the bottom bar; the manage, select-all, delete and cancel TextViews
   * are declared as separate fields.
   */
  @NonNull
  public final ShadowLayout layoutBottom;

  @NonNull
  public final ShadowLayout layoutNetErrorRefresh;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Also a constraint Group, which switches the network-error image, text and refresh views
   * together in the same way as emptyGroup.
   */
  @NonNull
  public final Group netErrorGroup;

  @NonNull
  public final ImageView netErrorIv;

  @NonNull
  public final TextView netErrorTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The pull-to-refresh container; it sits above nestedScrollView, which in turn holds
   * recyclerView.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCancelManage;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvStartManager;

  /**
   * The parameters come in alphabetical order of field name, not layout order; the Impl picks each
   * one from its mapped slot, so any change to this list must be matched there argument by
   * argument.
   */
  public ActivityNormalDataPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group emptyGroup, ImageView emptyIv, TextView emptyTv,
      LayoutCommonTitleBinding includeTitle, ShadowLayout layoutBottom,
      ShadowLayout layoutNetErrorRefresh, LinearLayout llEdit, ProgressBar loadingProgress,
      NestedScrollView nestedScrollView, Group netErrorGroup, ImageView netErrorIv,
      TextView netErrorTv, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TextView tvCancelManage, TextView tvDelete, TextView tvNoMore, TextView tvSelectAll,
      TextView tvStartManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.includeTitle = includeTitle;
    this.layoutBottom = layoutBottom;
    this.layoutNetErrorRefresh = layoutNetErrorRefresh;
    this.llEdit = llEdit;
    this.loadingProgress = loadingProgress;
    this.nestedScrollView = nestedScrollView;
    this.netErrorGroup = netErrorGroup;
    this.netErrorIv = netErrorIv;
    this.netErrorTv = netErrorTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancelManage = tvCancelManage;
    this.tvDelete = tvDelete;
    this.tvNoMore = tvNoMore;
    this.tvSelectAll = tvSelectAll;
    this.tvStartManager = tvStartManager;
  }

  @NonNull
  public static ActivityNormalDataPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it also supplies the layout params for the inflated root; attachToRoot
    // decides whether the root is added to it right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNormalDataPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNormalDataPackageBinding>inflateInternal(inflater, R.layout.activity_normal_data_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNormalDataPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNormalDataPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a container.
    return ViewDataBinding.<ActivityNormalDataPackageBinding>inflateInternal(inflater, R.layout.activity_normal_data_package, null, false, component);
  }

  public static ActivityNormalDataPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNormalDataPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for view under this layout id and casts it to this type.
    return (ActivityNormalDataPackageBinding)bind(component, view, R.layout.activity_normal_data_package);
  }
}
