/*
 * Typed holder for the activity_shopping_classify layout. It exposes a back button, a search bar
 * made of container, edit text, icon and shade view, an empty-state container with image, two
 * RecyclerViews, a hint text, and one bindable ShoppingClassifyActivity.ClickHandler. Static
 * inflate and bind go through ViewDataBinding, which builds the concrete binding and passes the
 * views to the protected constructor; the handler is set afterwards with setClick.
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

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.ShoppingClassifyActivity.ClickHandler;

public abstract class ActivityShoppingClassifyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final RecyclerView leftRecyclerview;

  @NonNull
  public final RecyclerView rightRecyclerview;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final View searchShade;

  @NonNull
  public final TextView tvHintName;

  /**
   * Holds the handler returned by getClick; it stays null until a concrete setClick stores one.
   */
  @Bindable
  protected ClickHandler mClick;

  /**
   * Stores the views as passed; the subclass supplies them in this parameter order, and
   * _localFieldCount sizes the base class's observer slots.
   */
  protected ActivityShoppingClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backBtn, ConstraintLayout emptyContainer, ImageView emptyIv, RecyclerView leftRecyclerview, RecyclerView rightRecyclerview, ConstraintLayout searchContainer, AppCompatEditText searchEt, AppCompatImageView searchIcon, View searchShade, TextView tvHintName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.emptyContainer = emptyContainer;
    this.emptyIv = emptyIv;
    this.leftRecyclerview = leftRecyclerview;
    this.rightRecyclerview = rightRecyclerview;
    this.searchContainer = searchContainer;
    this.searchEt = searchEt;
    this.searchIcon = searchIcon;
    this.searchShade = searchShade;
    this.tvHintName = tvHintName;
  }

  /**
   * An implementation has to store the handler in mClick, or getClick keeps returning the previous
   * value.
   */
  public abstract void setClick(@Nullable ClickHandler click);

  @Nullable
  public ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityShoppingClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout params.
    return ViewDataBinding.<ActivityShoppingClassifyBinding>inflateInternal(inflater, R.layout.activity_shopping_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root view with no parent layout params.
    return ViewDataBinding.<ActivityShoppingClassifyBinding>inflateInternal(inflater, R.layout.activity_shopping_classify, null, false, component);
  }

  public static ActivityShoppingClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_shopping_classify.
    return (ActivityShoppingClassifyBinding)bind(component, view, R.layout.activity_shopping_classify);
  }
}
