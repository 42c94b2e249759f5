/*
 * Declares typed references to the nine views of the activity_video_look layout, plus static entry
 * points that build a binding for it. The constructor only stores the views it is handed; finding
 * them is left to the concrete subclass. Every bind and inflate overload ends in the base class's
 * bind or inflateInternal with the layout id, and the result is cast to this type. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.CustomCircleProgressBar;

/**
 * Declares no bindable variables, so there are no setters or getters here, only view fields.
 */
public abstract class ActivityVideoLookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final CustomCircleProgressBar customCircle;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final ConstraintLayout progressDoneContainer;

  @NonNull
  public final TextView progressNumTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView redPackgeIcon;

  @NonNull
  public final ImageView redPackgeLogo;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the
   * concrete binding passes 0.
   */
  public ActivityVideoLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ImageView closeIcon, CustomCircleProgressBar customCircle,
      ConstraintLayout progressContainer, ConstraintLayout progressDoneContainer,
      TextView progressNumTv, RecyclerView recyclerView, ImageView redPackgeIcon,
      ImageView redPackgeLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.closeIcon = closeIcon;
    this.customCircle = customCircle;
    this.progressContainer = progressContainer;
    this.progressDoneContainer = progressDoneContainer;
    this.progressNumTv = progressNumTv;
    this.recyclerView = recyclerView;
    this.redPackgeIcon = redPackgeIcon;
    this.redPackgeLogo = redPackgeLogo;
  }

  /**
   * Expects view to be the root of a hierarchy inflated from activity_video_look, and binds it
   * with the default component.
   */
  public static ActivityVideoLookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoLookBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVideoLookBinding)bind(component, view, R.layout.activity_video_look);
  }

  @NonNull
  public static ActivityVideoLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the root.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityVideoLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need no component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here: inflateInternal inflates R.layout.activity_video_look and
    // returns its binding, cast to this type.
    return (ActivityVideoLookBinding)inflateInternal(inflater, R.layout.activity_video_look, root, attachToRoot, component);
  }
}
