/*
 * Binds the views of the activity_my_cache layout to public final fields for direct access. The
 * static inflate overloads create the view tree, and the bind overloads wrap an inflated one. Each
 * path reaches the ViewDataBinding base, which passes all views into the constructor. The header
 * and the empty state are each reached through their own nested binding, while the remaining
 * fields are the views declared directly in this layout.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrelia.xtjonline.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, so callers get instances from the factories. Fields are assigned once and are never
 * null.
 */
public abstract class ActivityMyCacheBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final TextView deleteTv;

  /**
   * Second nested binding, for the included empty layout. Its views live on emptyInclude and not
   * on this class.
   */
  @NonNull
  public final LayoutEmptyOneBinding emptyInclude;

  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final ConstraintLayout layoutAllPauseContinue;

  @NonNull
  public final View line;

  /**
   * MagicIndicator comes from the magicindicator library, and viewpager is an AndroidX ViewPager2.
   * No link between the two is made here, so paging and the indicator only move together once the
   * caller connects them.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView selectedAllTv;

  @NonNull
  public final TextView tvAllContinue;

  @NonNull
  public final TextView tvAllPause;

  @NonNull
  public final TextView tvDownloadingNum;

  @NonNull
  public final TextView tvDownloadingSpeed;

  @NonNull
  public final TextView tvDownloadingTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Views arrive in field order after the three base arguments. Several share the TextView type,
   * so the order must match the fields exactly.
   */
  public ActivityMyCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomContainer, TextView deleteTv, LayoutEmptyOneBinding emptyInclude,
      LayoutCommonTitleBinding include, ConstraintLayout layoutAllPauseContinue, View line,
      MagicIndicator magicIndicator, TextView selectedAllTv, TextView tvAllContinue,
      TextView tvAllPause, TextView tvDownloadingNum, TextView tvDownloadingSpeed,
      TextView tvDownloadingTitle, ViewPager2 viewpager) {
    // The base keeps the root view and sizes its observed field tracking from _localFieldCount. It
    // must run before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.deleteTv = deleteTv;
    this.emptyInclude = emptyInclude;
    this.include = include;
    this.layoutAllPauseContinue = layoutAllPauseContinue;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.selectedAllTv = selectedAllTv;
    this.tvAllContinue = tvAllContinue;
    this.tvAllPause = tvAllPause;
    this.tvDownloadingNum = tvDownloadingNum;
    this.tvDownloadingSpeed = tvDownloadingSpeed;
    this.tvDownloadingTitle = tvDownloadingTitle;
    this.viewpager = viewpager;
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless one was set.
   */
  public static ActivityMyCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCacheBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_my_cache for this cast to hold.
    return (ActivityMyCacheBinding)bind(component, view, R.layout.activity_my_cache);
  }

  @NonNull
  public static ActivityMyCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and attachToRoot true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyCacheBinding)inflateInternal(inflater, R.layout.activity_my_cache, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attachToRoot is fixed to false.
    return (ActivityMyCacheBinding)inflateInternal(inflater, R.layout.activity_my_cache, null, false, component);
  }
}
