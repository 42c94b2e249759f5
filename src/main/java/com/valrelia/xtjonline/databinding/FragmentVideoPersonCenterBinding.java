/*
 * Exposes six view references and one nested binding from the fragment_video_person_center layout,
 * plus a bindable click variable of type VideoPersonCenterFragment.LoginGatedLoader. Subclasses
 * store the views through the protected constructor and must implement setClick; getClick reads
 * the stored value back. The static inflate and bind methods create or attach the binding and
 * return the subclass as this type.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.fragment.VideoPersonCenterFragment;

public abstract class FragmentVideoPersonCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView followText;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Binding of an included layout; its views are reached through its own fields.
   */
  @NonNull
  public final CommonTitleViewBinding titleBinding;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected VideoPersonCenterFragment.LoginGatedLoader mClick;

  /**
   * The click variable is not a constructor argument; it is supplied later through setClick.
   */
  protected FragmentVideoPersonCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView followText, ImageView headIv, TextView nameText, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, CommonTitleViewBinding titleBinding, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followText = followText;
    this.headIv = headIv;
    this.nameText = nameText;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBinding = titleBinding;
    this.titleText = titleText;
  }

  /**
   * Each subclass decides how storing the listener marks the binding dirty and requests a rebind.
   */
  public abstract void setClick(@Nullable VideoPersonCenterFragment.LoginGatedLoader click);

  /**
   * Returns null when no listener has been set.
   */
  @Nullable
  public VideoPersonCenterFragment.LoginGatedLoader getClick() {
    return mClick;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new tree is added to root.
   */
  @NonNull
  public static FragmentVideoPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPersonCenterBinding>inflateInternal(inflater, R.layout.fragment_video_person_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPersonCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to anything.
    return ViewDataBinding.<FragmentVideoPersonCenterBinding>inflateInternal(inflater, R.layout.fragment_video_person_center, null, false, component);
  }

  public static FragmentVideoPersonCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPersonCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view tree must have been inflated from this layout for the cast to hold.
    return (FragmentVideoPersonCenterBinding)bind(component, view, R.layout.fragment_video_person_center);
  }
}
