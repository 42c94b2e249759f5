/*
 * Defines the abstract binding type for the activity_collection_data_package layout. Thirteen
 * final fields hold its views: a SmartRefreshLayout around a NestedScrollView and a RecyclerView,
 * a "no more" label, a loading ProgressBar, an empty state and a network-error state (each with a
 * Group, an icon and a text), a ShadowLayout for the error refresh action, and the nested binding
 * of the included title layout. A subclass fills the fields once, through the constructor. The
 * static factories pair up: each non-deprecated overload passes DataBindingUtil's default
 * component to a deprecated overload, which gives this layout's id to ViewDataBinding's bind or
 * inflateInternal and casts the result.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ActivityCollectionDataPackageBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group that toggles the visibility of all its referenced empty-state views
   * at once.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * Unlike the other screens, the included title binding here is named includeTitle. It is a child
   * binding, not a View.
   */
  @NonNull
  public final LayoutCommonTitleBinding includeTitle;

  /**
   * A ShadowLayout from the lihang library that sits in the network-error state as its refresh
   * action.
   */
  @NonNull
  public final ShadowLayout layoutNetErrorRefresh;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Groups the network-error views, so one visibility change shows or hides that whole state.
   */
  @NonNull
  public final Group netErrorGroup;

  @NonNull
  public final ImageView netErrorIv;

  @NonNull
  public final TextView netErrorTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNoMore;

  /**
   * The views arrive in this parameter order, and a subclass must pass its slots to match.
   * _localFieldCount sets how many observed slots the base reserves.
   */
  public ActivityCollectionDataPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group emptyGroup, ImageView emptyIv, TextView emptyTv,
      LayoutCommonTitleBinding includeTitle, ShadowLayout layoutNetErrorRefresh,
      ProgressBar loadingProgress, NestedScrollView nestedScrollView, Group netErrorGroup,
      ImageView netErrorIv, TextView netErrorTv, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvNoMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.includeTitle = includeTitle;
    this.layoutNetErrorRefresh = layoutNetErrorRefresh;
    this.loadingProgress = loadingProgress;
    this.nestedScrollView = nestedScrollView;
    this.netErrorGroup = netErrorGroup;
    this.netErrorIv = netErrorIv;
    this.netErrorTv = netErrorTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNoMore = tvNoMore;
  }

  /**
   * Binds a view already inflated from this layout, using DataBindingUtil's default component.
   */
  public static ActivityCollectionDataPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCollectionDataPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general result of ViewDataBinding.bind is cast to this layout's type.
    return (ActivityCollectionDataPackageBinding)bind(component, view, R.layout.activity_collection_data_package);
  }

  @NonNull
  public static ActivityCollectionDataPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater rules apply: root supplies layout params, and attachToRoot chooses whether
    // the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityCollectionDataPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_collection_data_package and returns its binding, which is
    // cast here.
    return (ActivityCollectionDataPackageBinding)inflateInternal(inflater, R.layout.activity_collection_data_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionDataPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityCollectionDataPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the view unattached and without parent layout params.
    return (ActivityCollectionDataPackageBinding)inflateInternal(inflater, R.layout.activity_collection_data_package, null, false, component);
  }
}
