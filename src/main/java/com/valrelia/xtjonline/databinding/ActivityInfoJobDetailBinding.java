/*
 * Holds typed references to the views of the activity_info_job_detail layout, and provides static
 * factories that either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those overloads pass this layout's resource id to
 * ViewDataBinding.inflateInternal or bind. The constructor only stores the views it is given, so a
 * subclass has to find them in the view tree before calling up.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class ActivityInfoJobDetailBinding extends ViewDataBinding {
  /**
   * Typed as the included title layout's binding rather than as a View, so that layout's own views
   * are reached through this field.
   */
  @NonNull
  public final LayoutCommonMarqueeTitleBinding include;

  @NonNull
  public final TextView layoutContent;

  @NonNull
  public final RecyclerView rvJobCondition;

  @NonNull
  public final RecyclerView rvJobInfo;

  @NonNull
  public final RecyclerView rvJobOther;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvHirePeopleNum;

  @NonNull
  public final TextView tvJobCode;

  @NonNull
  public final TextView tvJobPlace;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvShare;

  /**
   * Every view argument is stored as received. _localFieldCount goes to ViewDataBinding, which
   * sizes its table of observed fields from it.
   */
  protected ActivityInfoJobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCommonMarqueeTitleBinding include, TextView layoutContent, RecyclerView rvJobCondition, RecyclerView rvJobInfo, RecyclerView rvJobOther, TextView tvCollect, TextView tvHirePeopleNum, TextView tvJobCode, TextView tvJobPlace, TextView tvJobTitle, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.layoutContent = layoutContent;
    this.rvJobCondition = rvJobCondition;
    this.rvJobInfo = rvJobInfo;
    this.rvJobOther = rvJobOther;
    this.tvCollect = tvCollect;
    this.tvHirePeopleNum = tvHirePeopleNum;
    this.tvJobCode = tvJobCode;
    this.tvJobPlace = tvJobPlace;
    this.tvJobTitle = tvJobTitle;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ActivityInfoJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, LayoutInflater uses root only for layout parameters and returns the
    // inflated view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoJobDetailBinding>inflateInternal(inflater, R.layout.activity_info_job_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root together with false means the returned view has no parent and takes no layout
    // parameters from one.
    return ViewDataBinding.<ActivityInfoJobDetailBinding>inflateInternal(inflater, R.layout.activity_info_job_detail, null, false, component);
  }

  public static ActivityInfoJobDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoJobDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the library's bind returns for this layout
    // id.
    return (ActivityInfoJobDetailBinding)bind(component, view, R.layout.activity_info_job_detail);
  }
}
