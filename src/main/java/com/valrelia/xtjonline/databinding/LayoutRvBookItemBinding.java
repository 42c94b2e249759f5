/*
 * Exposes the views of the book list item layout as typed, final fields and offers static
 * factories that either inflate layout_rv_book_item or attach to a view already inflated from it.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the matching overload that takes one. Those overloads pass the layout id to
 * ViewDataBinding's shared bind or inflateInternal helper and cast the result to this type.
 * Callers keep the returned binding and read views from its fields instead of looking them up by
 * id.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvBookItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout guiContainer;

  @NonNull
  public final ImageView guiIcon;

  @NonNull
  public final ConstraintLayout itemShade;

  @NonNull
  public final ImageFilterView ivBook;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ConstraintLayout shoppingContainer;

  @NonNull
  public final ImageView shoppingIcon;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvGuidePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSalesNum;

  /**
   * Parameters are in alphabetical order of field name, not layout order, so an implementation
   * must pass its views in exactly this sequence; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  public LayoutRvBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, ConstraintLayout guiContainer, ImageView guiIcon,
      ConstraintLayout itemShade, ImageFilterView ivBook, ImageView ivMore,
      ConstraintLayout layoutRoot, ConstraintLayout shareContainer, ImageView shareIcon,
      ConstraintLayout shoppingContainer, ImageView shoppingIcon, TextView tvBookName,
      TextView tvGuidePrice, TextView tvPrice, TextView tvSalesNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.guiContainer = guiContainer;
    this.guiIcon = guiIcon;
    this.itemShade = itemShade;
    this.ivBook = ivBook;
    this.ivMore = ivMore;
    this.layoutRoot = layoutRoot;
    this.shareContainer = shareContainer;
    this.shareIcon = shareIcon;
    this.shoppingContainer = shoppingContainer;
    this.shoppingIcon = shoppingIcon;
    this.tvBookName = tvBookName;
    this.tvGuidePrice = tvGuidePrice;
    this.tvPrice = tvPrice;
    this.tvSalesNum = tvSalesNum;
  }

  /**
   * Binds to a view that was already inflated from layout_rv_book_item, such as an existing item
   * view, without creating new views.
   */
  public static LayoutRvBookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvBookItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutRvBookItemBinding)bind(bindingComponent, view, R.layout.layout_rv_book_item);
  }

  /**
   * Passing the parent with attachToRoot false, as RecyclerView adapters do, lets LayoutInflater
   * apply the root element's layout_ attributes without adding the view to that parent.
   */
  @NonNull
  public static LayoutRvBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutRvBookItemBinding)inflateInternal(inflater, R.layout.layout_rv_book_item, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent, LayoutInflater drops the root element's layout_ attributes, so the view gets
   * default layout params when it is added somewhere later.
   */
  @NonNull
  public static LayoutRvBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutRvBookItemBinding)inflateInternal(inflater, R.layout.layout_rv_book_item, null, false, bindingComponent);
  }
}
