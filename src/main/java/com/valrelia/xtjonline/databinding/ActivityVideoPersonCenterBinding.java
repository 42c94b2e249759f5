/*
 * Declares typed references to the twelve views of the activity_video_person_center layout, a
 * bindable click handler, and static bind and inflate entry points. The constructor stores the
 * views it receives, and mClick starts out null. The subclass's setClick assigns mClick and also
 * requests the rebind, while getClick reads it back without locking. Every bind and inflate
 * overload funnels into the base class's bind or inflateInternal with the layout id. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.VideoPersonCenterActivity;

public abstract class ActivityVideoPersonCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView attentionBtn;

  @NonNull
  public final ImageView attentionEmptyIcon;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final FrameLayout headContainer;

  @NonNull
  public final RoundedImageView headIv;

  @NonNull
  public final TextView infoContent;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAdvice;

  @Bindable
  protected VideoPersonCenterActivity.ClickHandler mClick;

  /**
   * Only stores references; the subclass casts each view out of its mapped slot before calling
   * this.
   */
  public ActivityVideoPersonCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attentionBtn, ImageView attentionEmptyIcon,
      AppCompatImageView backBtn, FrameLayout headContainer, RoundedImageView headIv,
      TextView infoContent, ConstraintLayout layoutEmpty, LinearLayout nameContainer,
      TextView nameTv, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TextView tvAdvice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionBtn = attentionBtn;
    this.attentionEmptyIcon = attentionEmptyIcon;
    this.backBtn = backBtn;
    this.headContainer = headContainer;
    this.headIv = headIv;
    this.infoContent = infoContent;
    this.layoutEmpty = layoutEmpty;
    this.nameContainer = nameContainer;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAdvice = tvAdvice;
  }

  /**
   * Expects view to be the root of a hierarchy inflated from activity_video_person_center.
   */
  public static ActivityVideoPersonCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPersonCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVideoPersonCenterBinding)bind(component, view, R.layout.activity_video_person_center);
  }

  @NonNull
  public static ActivityVideoPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the root.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityVideoPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need no component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, casting the binding inflateInternal returns for this
    // layout.
    return (ActivityVideoPersonCenterBinding)inflateInternal(inflater, R.layout.activity_video_person_center, root, attachToRoot, component);
  }

  /**
   * Abstract so that the concrete binding can set its dirty bit and request a rebind each time the
   * handler is replaced.
   */
  public abstract void setClick(@Nullable VideoPersonCenterActivity.ClickHandler Click);

  @Nullable
  public VideoPersonCenterActivity.ClickHandler getClick() {
    return mClick;
  }
}
