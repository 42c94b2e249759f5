/*
 * Declares the view handles for the job-list screen layout and the static entry points that either
 * inflate that layout or attach to a view already inflated from it. Callers get a binding from
 * inflate or bind. The concrete subclass then fills the 23 final view fields through the protected
 * constructor, so each field is set once and never reassigned. The inflate overloads without a
 * component, and bind(View), fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads that take a component explicitly.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

public abstract class LayoutFragmentInfoDetailJobListBinding extends ViewDataBinding {
  /**
   * This field and netErrorGroup are ConstraintLayout Group helpers. Setting a Group's visibility
   * applies it to every view the Group references, so one call shows or hides a whole block of the
   * screen.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final EditText etStartSearch;

  @NonNull
  public final ImageView ivClearMajor;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final SmartRefreshLayout layoutNetErrorRefresh;

  @NonNull
  public final EditText layoutSearchInput;

  @NonNull
  public final ConstraintLayout layoutSelectArea;

  @NonNull
  public final ConstraintLayout layoutSelectFilters;

  @NonNull
  public final ConstraintLayout layoutSelectMajor;

  @NonNull
  public final ImageView layoutStartSearchIcon;

  @NonNull
  public final LinearLayout llSearchKeyResultAndClear;

  @NonNull
  public final TextView llSearchResultNum;

  @NonNull
  public final Group netErrorGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvJobListFilters;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvFilters;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvResultNum;

  @NonNull
  public final TextView tvSearchKeyWords;

  @NonNull
  public final TextView tvSelectMajor;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * The parameters follow the field order above, and the subclass passes bindings[1] through
   * bindings[23] in that same order. Adding a view means changing this parameter list and the
   * subclass's slot mapping together; otherwise a view is cast to the wrong type or lands in the
   * wrong field.
   */
  protected LayoutFragmentInfoDetailJobListBinding(Object _bindingComponent, View _root, int _localFieldCount, Group emptyGroup, EditText etStartSearch, ImageView ivClearMajor, ImageView ivClearSearch, SmartRefreshLayout layoutNetErrorRefresh, EditText layoutSearchInput, ConstraintLayout layoutSelectArea, ConstraintLayout layoutSelectFilters, ConstraintLayout layoutSelectMajor, ImageView layoutStartSearchIcon, LinearLayout llSearchKeyResultAndClear, TextView llSearchResultNum, Group netErrorGroup, RecyclerView recyclerView, RecyclerView rvJobListFilters, SmartRefreshLayout smartRefreshLayout, TextView tvArea, TextView tvFilters, TextView tvNoMore, TextView tvResultNum, TextView tvSearchKeyWords, TextView tvSelectMajor, TextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.etStartSearch = etStartSearch;
    this.ivClearMajor = ivClearMajor;
    this.ivClearSearch = ivClearSearch;
    this.layoutNetErrorRefresh = layoutNetErrorRefresh;
    this.layoutSearchInput = layoutSearchInput;
    this.layoutSelectArea = layoutSelectArea;
    this.layoutSelectFilters = layoutSelectFilters;
    this.layoutSelectMajor = layoutSelectMajor;
    this.layoutStartSearchIcon = layoutStartSearchIcon;
    this.llSearchKeyResultAndClear = llSearchKeyResultAndClear;
    this.llSearchResultNum = llSearchResultNum;
    this.netErrorGroup = netErrorGroup;
    this.recyclerView = recyclerView;
    this.rvJobListFilters = rvJobListFilters;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvArea = tvArea;
    this.tvFilters = tvFilters;
    this.tvNoMore = tvNoMore;
    this.tvResultNum = tvResultNum;
    this.tvSearchKeyWords = tvSearchKeyWords;
    this.tvSelectMajor = tvSelectMajor;
    this.tvTotalNum = tvTotalNum;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. When it is false, root only
   * supplies layout parameters, and root may be null.
   */
  @NonNull
  public static LayoutFragmentInfoDetailJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentInfoDetailJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_fragment_info_detail_job_list and returns the
    // binding tied to the result. The type parameter assumes that layout yields this binding
    // class.
    return ViewDataBinding.<LayoutFragmentInfoDetailJobListBinding>inflateInternal(inflater, R.layout.layout_fragment_info_detail_job_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentInfoDetailJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentInfoDetailJobListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view has no parent
    // until the caller adds it somewhere.
    return ViewDataBinding.<LayoutFragmentInfoDetailJobListBinding>inflateInternal(inflater, R.layout.layout_fragment_info_detail_job_list, null, false, component);
  }

  public static LayoutFragmentInfoDetailJobListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentInfoDetailJobListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind attaches to an existing view. The cast assumes the view was inflated
    // from layout_fragment_info_detail_job_list.
    return (LayoutFragmentInfoDetailJobListBinding)bind(component, view, R.layout.layout_fragment_info_detail_job_list);
  }
}
