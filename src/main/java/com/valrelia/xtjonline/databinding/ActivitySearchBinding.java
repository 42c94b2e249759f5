/*
 * Declares typed, non-null handles to the views of the activity_search layout and to its two
 * included layouts, plus static factories that inflate that layout or attach to a view that is
 * already inflated. The constructor only stores the references it is handed, so finding the views
 * is left to the concrete subclass that calls it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_search, and bind goes through the
 * library's static bind with the same layout id, so the data binding mapper picks the concrete
 * class. Overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Callers hold this abstract type while the mapper builds a subclass that locates the views and
 * passes them to the constructor.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressArrow;

  @NonNull
  public final RecyclerView addressRecyclerview;

  @NonNull
  public final LinearLayout addressSelectedContainer;

  @NonNull
  public final TextView addressTv;

  /**
   * Holds a nested binding for an included layout rather than a view, so the views inside that
   * layout are reached through its own fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding commonTitle;

  @NonNull
  public final RecyclerView courseTypeRecyclerview;

  @NonNull
  public final AppCompatImageView historyClear;

  @NonNull
  public final ConstraintLayout historyClearContainer;

  @NonNull
  public final ConstraintLayout historyContainer;

  @NonNull
  public final ConstraintLayout historyContainerInner;

  @NonNull
  public final RecyclerView hotRecyclerview;

  @NonNull
  public final AppCompatTextView hotSearchTip;

  /**
   * Also a nested binding rather than a view, for a second included layout.
   */
  @NonNull
  public final IncludeRecyclerviewBinding include;

  @NonNull
  public final LinearLayout llRealSelectContent;

  @NonNull
  public final ImageView noResultIcon;

  @NonNull
  public final ImageView openArrow;

  @NonNull
  public final LinearLayout openSelectedContainer;

  @NonNull
  public final RecyclerView openTimeRecyclerview;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final RecyclerView recommendRecyclerview;

  @NonNull
  public final NestedScrollView recommendScrollView;

  @NonNull
  public final ConstraintLayout resultContainer;

  @NonNull
  public final AppCompatImageView searchClearIcon;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final RecyclerView searchHistoryRecyclerview;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final TextView searchResultCount;

  @NonNull
  public final LinearLayout searchResultCountContainer;

  @NonNull
  public final ConstraintLayout selectedContainer;

  @NonNull
  public final TextView selectedSureBtn;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final ImageView typeArrow;

  @NonNull
  public final LinearLayout typeSelectedContainer;

  @NonNull
  public final TextView typeTv;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewMask;

  /**
   * Each argument is stored unchanged in the field of the same name, so a caller must pass the
   * views in exactly this parameter order. _localFieldCount tells ViewDataBinding how many
   * observable local fields to track, and _bindingComponent is kept for any binding adapters that
   * need it.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addressArrow, RecyclerView addressRecyclerview,
      LinearLayout addressSelectedContainer, TextView addressTv,
      LayoutCommonTitleBinding commonTitle, RecyclerView courseTypeRecyclerview,
      AppCompatImageView historyClear, ConstraintLayout historyClearContainer,
      ConstraintLayout historyContainer, ConstraintLayout historyContainerInner,
      RecyclerView hotRecyclerview, AppCompatTextView hotSearchTip,
      IncludeRecyclerviewBinding include, LinearLayout llRealSelectContent, ImageView noResultIcon,
      ImageView openArrow, LinearLayout openSelectedContainer, RecyclerView openTimeRecyclerview,
      TextView openTv, RecyclerView recommendRecyclerview, NestedScrollView recommendScrollView,
      ConstraintLayout resultContainer, AppCompatImageView searchClearIcon,
      LinearLayout searchContainer, AppCompatEditText searchEt,
      RecyclerView searchHistoryRecyclerview, AppCompatImageView searchIcon,
      TextView searchResultCount, LinearLayout searchResultCountContainer,
      ConstraintLayout selectedContainer, TextView selectedSureBtn, TextView tvNoResult,
      ImageView typeArrow, LinearLayout typeSelectedContainer, TextView typeTv, View viewMask) {
    // The superclass must be set up before the fields are assigned, because it records the root
    // view and sizes its table of local field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressArrow = addressArrow;
    this.addressRecyclerview = addressRecyclerview;
    this.addressSelectedContainer = addressSelectedContainer;
    this.addressTv = addressTv;
    this.commonTitle = commonTitle;
    this.courseTypeRecyclerview = courseTypeRecyclerview;
    this.historyClear = historyClear;
    this.historyClearContainer = historyClearContainer;
    this.historyContainer = historyContainer;
    this.historyContainerInner = historyContainerInner;
    this.hotRecyclerview = hotRecyclerview;
    this.hotSearchTip = hotSearchTip;
    this.include = include;
    this.llRealSelectContent = llRealSelectContent;
    this.noResultIcon = noResultIcon;
    this.openArrow = openArrow;
    this.openSelectedContainer = openSelectedContainer;
    this.openTimeRecyclerview = openTimeRecyclerview;
    this.openTv = openTv;
    this.recommendRecyclerview = recommendRecyclerview;
    this.recommendScrollView = recommendScrollView;
    this.resultContainer = resultContainer;
    this.searchClearIcon = searchClearIcon;
    this.searchContainer = searchContainer;
    this.searchEt = searchEt;
    this.searchHistoryRecyclerview = searchHistoryRecyclerview;
    this.searchIcon = searchIcon;
    this.searchResultCount = searchResultCount;
    this.searchResultCountContainer = searchResultCountContainer;
    this.selectedContainer = selectedContainer;
    this.selectedSureBtn = selectedSureBtn;
    this.tvNoResult = tvNoResult;
    this.typeArrow = typeArrow;
    this.typeSelectedContainer = typeSelectedContainer;
    this.typeTv = typeTv;
    this.viewMask = viewMask;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout parameters
    // and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no layout parameters from a
    // parent. This suits handing the root view to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // A null root and a false attach flag give the same detached result as the one-argument
      // overload, but with the caller's component.
      return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, com.valrelia.xtjonline.R.layout.activity_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // All inflate paths end here. inflateInternal inflates the layout and returns the binding
      // that the mapper created for it.
      return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, com.valrelia.xtjonline.R.layout.activity_search, root, attachToRoot, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, for example one set through setContentView, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library's bind choose which binding class to build. The cast to this
    // type relies on the view having come from activity_search.
    return (ActivitySearchBinding)bind(component, view, com.valrelia.xtjonline.R.layout.activity_search);
  }
}
