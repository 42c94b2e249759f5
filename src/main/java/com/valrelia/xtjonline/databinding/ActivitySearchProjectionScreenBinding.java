/*
 * Holds direct references to the views of the activity_search_projection_screen layout, including
 * two nested title bindings and an animation view, and offers static factories that build this
 * binding either by inflating that layout or by binding a view tree that already exists. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * component-taking counterpart, which calls the base class with this layout's resource id and
 * casts the result. The constructor only stores what its caller hands it, so the concrete subclass
 * decides which view fills which field.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

/**
 * Abstract, so callers get instances, such as ActivitySearchProjectionScreenBindingImpl, through
 * inflate or bind rather than by constructing one.
 */
@SuppressWarnings("unused")
public abstract class ActivitySearchProjectionScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView againSearch;

  @NonNull
  public final TextView buZhoutTipTv;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ConstraintLayout layoutDeviceList;

  @NonNull
  public final ConstraintLayout layoutSuccess;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout noDeviceContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchDeviceContainer;

  @NonNull
  public final AppCompatImageView searchDeviceIcon;

  @NonNull
  public final TextView searchDeviceTv;

  @NonNull
  public final TextView selectedDevicesTipTv;

  @NonNull
  public final TextView shiBaiTipTv;

  /**
   * A binding for an included title layout rather than a plain view; the subclass refreshes it as
   * part of this binding's own executeBindings pass.
   */
  @NonNull
  public final LayoutCommonTitleBinding successProjectTitle;

  @NonNull
  public final TextView tip;

  @NonNull
  public final LayoutCommonTitleBinding titleDevicelist;
  /**
   * Animation view from the Lottie library, referred to by its fully qualified type because it is
   * not imported.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView searchingIv;
  @NonNull
  public final android.widget.LinearLayout searchingLayout;

  @NonNull
  public final android.widget.LinearLayout noDeviceLayout;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 2, matching its two onFieldChange cases. Arguments are stored in the order given, and because
   * many share a type (TextView, ConstraintLayout, View), swapping two of them in a call would
   * compile but fill the wrong fields.
   */
  public ActivitySearchProjectionScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView againSearch, TextView buZhoutTipTv,
      ConstraintLayout errorContainer, ConstraintLayout layoutDeviceList,
      ConstraintLayout layoutSuccess, View line1, View line2, View line3,
      LinearLayout noDeviceContainer, RecyclerView recyclerView,
      LinearLayout searchDeviceContainer, AppCompatImageView searchDeviceIcon,
      TextView searchDeviceTv, TextView selectedDevicesTipTv, TextView shiBaiTipTv,
      LayoutCommonTitleBinding successProjectTitle, TextView tip,
      LayoutCommonTitleBinding titleDevicelist, com.airbnb.lottie.LottieAnimationView searchingIv, android.widget.LinearLayout searchingLayout, android.widget.LinearLayout noDeviceLayout) {
    // The base constructor runs first; it records the root view and sizes the listener slots from
    // _localFieldCount before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchingLayout = searchingLayout;
    this.noDeviceLayout = noDeviceLayout;
    this.searchingIv = searchingIv;
    this.againSearch = againSearch;
    this.buZhoutTipTv = buZhoutTipTv;
    this.errorContainer = errorContainer;
    this.layoutDeviceList = layoutDeviceList;
    this.layoutSuccess = layoutSuccess;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.noDeviceContainer = noDeviceContainer;
    this.recyclerView = recyclerView;
    this.searchDeviceContainer = searchDeviceContainer;
    this.searchDeviceIcon = searchDeviceIcon;
    this.searchDeviceTv = searchDeviceTv;
    this.selectedDevicesTipTv = selectedDevicesTipTv;
    this.shiBaiTipTv = shiBaiTipTv;
    this.successProjectTitle = successProjectTitle;
    this.tip = tip;
    this.titleDevicelist = titleDevicelist;
  }

  /**
   * Use this when the view tree already exists; no new views are created.
   */
  public static ActivitySearchProjectionScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * root supplies layout params for the inflated top view; when attachToRoot is true the tree is
   * also added to root.
   */
  @NonNull
  public static ActivitySearchProjectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast relies on the base bind returning the binding registered for
   * R.layout.activity_search_projection_screen.
   */
  @Deprecated
  public static ActivitySearchProjectionScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchProjectionScreenBinding)bind(component, view, R.layout.activity_search_projection_screen);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProjectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySearchProjectionScreenBinding)inflateInternal(inflater, R.layout.activity_search_projection_screen, root, attachToRoot, component);
  }
  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivitySearchProjectionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchProjectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySearchProjectionScreenBinding)inflateInternal(inflater, R.layout.activity_search_projection_screen, null, false, component);
  }
}
