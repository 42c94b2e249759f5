/*
 * Typed handle for the fragment_attention_main layout, exposing nine views as final fields plus
 * one bindable variable, a MainAttentionFragment.ClickHandler. The views arrive through the
 * constructor, which the implementation calls after mapping them from the inflated layout.
 * getClick reads the protected mClick field, while setClick is left abstract so that the
 * implementation can store the handler and schedule the rebind that wires it up. The static bind
 * and inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call the library with R.layout.fragment_attention_main and
 * cast the result.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.fragment.MainAttentionFragment;
import com.valrelia.xtjonline.widget.HorizontalRecyclerViewInViewPager2;

public abstract class FragmentAttentionMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attentionEmptyIcon;

  @NonNull
  public final ConstraintLayout attentionEmptyIconContainer;

  @NonNull
  public final Button btLookRecommand;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutNoNet;

  @NonNull
  public final TextView noAttentionHint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalRecyclerViewInViewPager2 recyclerviewAuthor;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAdvice;

  /**
   * Written by the implementation's setClick and read at click time. It stays null until a handler
   * is set, and a null handler makes clicks do nothing.
   */
  @Bindable
  protected MainAttentionFragment.ClickHandler mClick;

  public FragmentAttentionMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attentionEmptyIcon, ConstraintLayout attentionEmptyIconContainer,
      Button btLookRecommand, View layoutNoNet, TextView noAttentionHint, RecyclerView recyclerView,
      HorizontalRecyclerViewInViewPager2 recyclerviewAuthor, SmartRefreshLayout smartRefreshLayout,
      TextView tvAdvice) {
    // _localFieldCount is the number of observable slots the base class tracks. The implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionEmptyIcon = attentionEmptyIcon;
    this.attentionEmptyIconContainer = attentionEmptyIconContainer;
    this.btLookRecommand = btLookRecommand;
    this.layoutNoNet = layoutNoNet;
    this.noAttentionHint = noAttentionHint;
    this.recyclerView = recyclerView;
    this.recyclerviewAuthor = recyclerviewAuthor;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAdvice = tvAdvice;
  }

  /**
   * The view must be the root of fragment_attention_main for the cast in the delegated bind to
   * hold.
   */
  public static FragmentAttentionMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAttentionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public MainAttentionFragment.ClickHandler getClick() {
    // Returns the last handler given to setClick, or null if none was given.
    return mClick;
  }

  /**
   * Implementations must store the handler in mClick, because getClick and the click path read
   * that field.
   */
  public abstract void setClick(@Nullable MainAttentionFragment.ClickHandler Click);

  @Deprecated
  public static FragmentAttentionMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library creates for this layout id.
    return (FragmentAttentionMainBinding)bind(component, view, R.layout.fragment_attention_main);
  }

  @Deprecated
  @NonNull
  public static FragmentAttentionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return (FragmentAttentionMainBinding)inflateInternal(inflater, R.layout.fragment_attention_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttentionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttentionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root's XML layout params are not applied at inflation time.
    return (FragmentAttentionMainBinding)inflateInternal(inflater, R.layout.fragment_attention_main, null, false, component);
  }
}
