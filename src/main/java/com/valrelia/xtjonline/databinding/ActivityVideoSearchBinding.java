/*
 * Holds typed references to the views of the video search layout and to one optional click
 * handler. Instances come from inflating that layout or from binding a view that was already
 * inflated from it. All inflate and bind overloads end in the two component-taking forms, which
 * hand the layout resource to ViewDataBinding. The subclass then fills these fields from the
 * mapped view array and decides when the handler is applied.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.VideoSearchActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every view field is final and set once in the constructor, so a binding keeps referring to the
 * views it was created with; different views need a new binding.
 */
public abstract class ActivityVideoSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ImageView historyClearIv;

  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppCompatImageView searchClearIcon;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final ConstraintLayout searchHistoryContainer;

  @NonNull
  public final RecyclerView searchHistoryRecyclerview;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchResultContainer;

  @NonNull
  public final TextView searchTitleFlag;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The subclass reads this when a clear icon is tapped rather than copying it into the views. It
   * stays null until setClick runs, and getClick returns null until then.
   */
  @Bindable
  protected VideoSearchActivity.HistoryClickHandler mClick;

  /**
   * Arguments arrive in the same order as the fields. The subclass passes each one as a cast
   * element of its view array, so reordering these parameters must be matched there.
   */
  public ActivityVideoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, ImageView historyClearIv, View line, MagicIndicator magicIndicator,
      AppCompatImageView searchClearIcon, ConstraintLayout searchContainer,
      AppCompatEditText searchEt, ConstraintLayout searchHistoryContainer,
      RecyclerView searchHistoryRecyclerview, AppCompatImageView searchIcon,
      ConstraintLayout searchResultContainer, TextView searchTitleFlag, ViewPager2 viewpager) {
    // _localFieldCount is the number of observable children ViewDataBinding tracks; the search
    // subclass passes 0 because it watches none.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.historyClearIv = historyClearIv;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.searchClearIcon = searchClearIcon;
    this.searchContainer = searchContainer;
    this.searchEt = searchEt;
    this.searchHistoryContainer = searchHistoryContainer;
    this.searchHistoryRecyclerview = searchHistoryRecyclerview;
    this.searchIcon = searchIcon;
    this.searchResultContainer = searchResultContainer;
    this.searchTitleFlag = searchTitleFlag;
    this.viewpager = viewpager;
  }

  /**
   * The subclass stores the handler, marks it dirty and requests a rebind.
   */
  public abstract void setClick(@Nullable VideoSearchActivity.HistoryClickHandler Click);

  @Nullable
  public VideoSearchActivity.HistoryClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The inflated root is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false to the component form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both component forms end in inflateInternal, which inflates the search layout and returns
    // its binding.
    return ViewDataBinding.<ActivityVideoSearchBinding>inflateInternal(inflater, R.layout.activity_video_search, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoSearchBinding>inflateInternal(inflater, R.layout.activity_video_search, root, attachToRoot, component);
  }

  /**
   * Meant for a view that is already the root of the search layout; uses the default component.
   */
  public static ActivityVideoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of the search layout.
    return (ActivityVideoSearchBinding)bind(component, view, R.layout.activity_video_search);
  }
}
