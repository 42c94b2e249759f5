/*
 * Exposes the five views of the draw-record list item layout as final typed fields: two
 * ImageViews, two TextViews and a plain View. It also provides static helpers that inflate that
 * layout or bind a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take it. Those call the base bind or
 * inflateInternal with the same layout resource and cast the result. A list adapter would
 * typically inflate one instance for each row holder and then set the text and image views
 * directly.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutIntegralDrawRecordRvItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDrawResultType;

  @NonNull
  public final ImageView ivToLookCourse;

  @NonNull
  public final TextView tvAwardTime;

  @NonNull
  public final TextView tvDrawResultName;

  @NonNull
  public final View viewBg;

  /**
   * The views are resolved by the subclass and passed in. ivDrawResultType and ivToLookCourse
   * share a type, as do tvAwardTime and tvDrawResultName, so getting the order wrong would swap
   * them without a compile error.
   */
  public LayoutIntegralDrawRecordRvItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDrawResultType, ImageView ivToLookCourse,
      TextView tvAwardTime, TextView tvDrawResultName, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDrawResultType = ivDrawResultType;
    this.ivToLookCourse = ivToLookCourse;
    this.tvAwardTime = tvAwardTime;
    this.tvDrawResultName = tvDrawResultName;
    this.viewBg = viewBg;
  }

  public static LayoutIntegralDrawRecordRvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIntegralDrawRecordRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, which is how a
    // RecyclerView row has to be inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIntegralDrawRecordRvItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build, and the cast depends on it being a
    // subtype of this class.
    return (LayoutIntegralDrawRecordRvItemBinding)bind(component, view, R.layout.layout_integral_draw_record_rv_item);
  }

  @Deprecated
  @NonNull
  public static LayoutIntegralDrawRecordRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument form, and both use the same layout
    // resource.
    return (LayoutIntegralDrawRecordRvItemBinding)inflateInternal(inflater, R.layout.layout_integral_draw_record_rv_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIntegralDrawRecordRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIntegralDrawRecordRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root has no parent layout parameters.
    return (LayoutIntegralDrawRecordRvItemBinding)inflateInternal(inflater, R.layout.layout_integral_draw_record_rv_item, null, false, component);
  }
}
