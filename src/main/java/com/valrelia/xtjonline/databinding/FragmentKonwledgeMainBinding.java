/*
 * Holds typed references to the views of the fragment_konwledge_main layout and one bindable click
 * callback, and offers static ways to create the binding. The four inflate overloads pass that
 * layout id to ViewDataBinding.inflateInternal, and the two bind overloads pass it to
 * ViewDataBinding.bind. The overloads without a component fill in DataBindingUtil's default
 * component. A concrete subclass supplies setClick and all of the rebinding work, so callers
 * obtain instances only through these factories.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.fragment.MainKnowledgeFragment;

public abstract class FragmentKonwledgeMainBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final View tablayoutPlaceholder;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected MainKnowledgeFragment.ClickCallback mClick;

  /**
   * Receives views the subclass has already found and stores each one in a final field, so every
   * reference stays fixed for the life of the binding. _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  public FragmentKonwledgeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, LinearLayout llType, ImageView searchBtn, View tablayoutPlaceholder,
      ConstraintLayout topContainer, TextView tvFocus, TextView tvRecommend,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llType = llType;
    this.searchBtn = searchBtn;
    this.tablayoutPlaceholder = tablayoutPlaceholder;
    this.topContainer = topContainer;
    this.tvFocus = tvFocus;
    this.tvRecommend = tvRecommend;
    this.viewpager = viewpager;
  }

  public abstract void setClick(@Nullable MainKnowledgeFragment.ClickCallback Click);

  @Nullable
  public MainKnowledgeFragment.ClickCallback getClick() {
    return mClick;
  }

  /**
   * When attachToParent is false, the inflated root is returned unattached, and the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentKonwledgeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKonwledgeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root is inflated detached and without parent layout
   * parameters. The caller must add it to a view hierarchy.
   */
  @NonNull
  @Deprecated
  public static FragmentKonwledgeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKonwledgeMainBinding>inflateInternal(inflater, R.layout.fragment_konwledge_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentKonwledgeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentKonwledgeMainBinding>inflateInternal(inflater, R.layout.fragment_konwledge_main, parent, attachToParent, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_konwledge_main instead of inflating a new
   * one.
   */
  public static FragmentKonwledgeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKonwledgeMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKonwledgeMainBinding)bind(component, view, R.layout.fragment_konwledge_main);
  }
}
