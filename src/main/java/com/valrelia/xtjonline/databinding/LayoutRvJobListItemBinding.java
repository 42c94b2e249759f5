/*
 * Gives typed access to ten views of layout R.layout.layout_rv_job_list_item: a nested
 * ConstraintLayout and nine text views. Static factories inflate the layout or bind an existing
 * tree of it, and every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id. Overloads that omit the component use DataBindingUtil.getDefaultComponent().
 * Fields are set once, in the protected constructor, from views the concrete subclass located.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvJobListItemBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout found by id. It is distinct from the layout's root view, which the concrete
   * binding keeps privately.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvHireNum;

  @NonNull
  public final TextView tvJobCode;

  @NonNull
  public final TextView tvJobCodeTitle;

  @NonNull
  public final TextView tvJobLoc;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvJobPlace;

  @NonNull
  public final TextView tvSignUpNum;

  @NonNull
  public final TextView tvWatchTimes;

  /**
   * The ten view arguments follow the subclass's slot order 1 to 10. Changing their order requires
   * the same change in its super call.
   */
  protected LayoutRvJobListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, TextView tvCollect, TextView tvHireNum, TextView tvJobCode, TextView tvJobCodeTitle, TextView tvJobLoc, TextView tvJobName, TextView tvJobPlace, TextView tvSignUpNum, TextView tvWatchTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvCollect = tvCollect;
    this.tvHireNum = tvHireNum;
    this.tvJobCode = tvJobCode;
    this.tvJobCodeTitle = tvJobCodeTitle;
    this.tvJobLoc = tvJobLoc;
    this.tvJobName = tvJobName;
    this.tvJobPlace = tvJobPlace;
    this.tvSignUpNum = tvSignUpNum;
    this.tvWatchTimes = tvWatchTimes;
  }

  /**
   * Given a parent, the inflater builds layout params from it. The view is added to the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static LayoutRvJobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvJobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that lets the caller pass a component instead of the default.
    return ViewDataBinding.<LayoutRvJobListItemBinding>inflateInternal(inflater, R.layout.layout_rv_job_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvJobListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvJobListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, layout_ attributes on the root are not applied.
    return ViewDataBinding.<LayoutRvJobListItemBinding>inflateInternal(inflater, R.layout.layout_rv_job_list_item, null, false, component);
  }

  public static LayoutRvJobListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvJobListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout. A binding already stored on the
    // view is reused.
    return (LayoutRvJobListItemBinding)bind(component, view, R.layout.layout_rv_job_list_item);
  }
}
