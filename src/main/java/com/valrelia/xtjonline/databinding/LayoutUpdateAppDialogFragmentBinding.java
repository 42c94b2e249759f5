/*
 * Declares the typed handle for the update-app dialog layout. It holds final references to its
 * icons, the feiQiangZhiContainer group, the RecyclerView and two text views, plus a bindable
 * UpdateAppClickHandler. The static inflate and bind methods all end in inflateInternal or bind
 * with R.layout.layout_update_app_dialog_fragment and cast the result to this type. A concrete
 * subclass supplies setClick and the listener wiring.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.UpdateAppDialogFragment;

public abstract class LayoutUpdateAppDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView feiJiIcon;

  @NonNull
  public final ConstraintLayout feiQiangZhiContainer;

  @NonNull
  public final ImageView qiangZhiBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView xinBanBenNumTv;

  @NonNull
  public final TextView xinBanBenTv;

  /**
   * Handler that the subclass consults at tap time. getClick returns it unchanged, and it may be
   * null.
   */
  @Bindable
  protected UpdateAppDialogFragment.UpdateAppClickHandler mClick;

  /**
   * All seven views arrive already resolved from the inflated layout, and _localFieldCount is
   * passed straight on to ViewDataBinding.
   */
  public LayoutUpdateAppDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView feiJiIcon, ConstraintLayout feiQiangZhiContainer,
      ImageView qiangZhiBtn, RecyclerView recyclerView, ImageView topIcon, TextView xinBanBenNumTv,
      TextView xinBanBenTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feiJiIcon = feiJiIcon;
    this.feiQiangZhiContainer = feiQiangZhiContainer;
    this.qiangZhiBtn = qiangZhiBtn;
    this.recyclerView = recyclerView;
    this.topIcon = topIcon;
    this.xinBanBenNumTv = xinBanBenNumTv;
    this.xinBanBenTv = xinBanBenTv;
  }

  public abstract void setClick(@Nullable UpdateAppDialogFragment.UpdateAppClickHandler Click);

  @Nullable
  public UpdateAppDialogFragment.UpdateAppClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutUpdateAppDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and, through the overload below, inflates with a null
    // parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUpdateAppDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller give a parent for layout params and choose whether the inflated root is
    // attached to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpdateAppDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutUpdateAppDialogFragmentBinding)inflateInternal(inflater, R.layout.layout_update_app_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUpdateAppDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutUpdateAppDialogFragmentBinding)inflateInternal(inflater, R.layout.layout_update_app_dialog_fragment, null, false, component);
  }

  public static LayoutUpdateAppDialogFragmentBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated instead of inflating a new one; the
    // result is cast to this type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpdateAppDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutUpdateAppDialogFragmentBinding)bind(component, view, R.layout.layout_update_app_dialog_fragment);
  }
}
