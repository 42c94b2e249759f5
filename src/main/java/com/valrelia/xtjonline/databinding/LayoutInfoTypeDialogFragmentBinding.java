/*
 * Holds typed references to the views of the info-type dialog layout: a close ImageView, a commit
 * AppCompatTextView, two plain View fields, a RecyclerView and a title TextView. It also holds one
 * bindable click handler of type InfoTypeDialogFragment.ProxyClick. Callers get an instance
 * through the static inflate or bind helpers, which all use the same layout resource, and then
 * pass a handler to setOnClick. The concrete subclass stores that handler and wires it to the
 * commit button when bindings run. getOnClick returns the handler set last, or null if none has
 * been set.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.InfoTypeDialogFragment;

public abstract class LayoutInfoTypeDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final AppCompatTextView commitBtn;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @Bindable
  protected InfoTypeDialogFragment.ProxyClick mOnClick;

  /**
   * The subclass resolves the views and passes them here in parameter order, so swapping two
   * arguments of the same type, such as line and line1, would quietly exchange the fields.
   */
  public LayoutInfoTypeDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, AppCompatTextView commitBtn, View line, View line1,
      RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.commitBtn = commitBtn;
    this.line = line;
    this.line1 = line1;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public static LayoutInfoTypeDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInfoTypeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public InfoTypeDialogFragment.ProxyClick getOnClick() {
    return mOnClick;
  }

  /**
   * Abstract so the concrete binding can store the handler, mark its dirty flag and schedule a
   * rebind, as the Impl class does.
   */
  public abstract void setOnClick(@Nullable InfoTypeDialogFragment.ProxyClick OnClick);

  @Deprecated
  public static LayoutInfoTypeDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base bind building a subtype of this class for this layout id.
    return (LayoutInfoTypeDialogFragmentBinding)bind(component, view, R.layout.layout_info_type_dialog_fragment);
  }

  @Deprecated
  @NonNull
  public static LayoutInfoTypeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutInfoTypeDialogFragmentBinding)inflateInternal(inflater, R.layout.layout_info_type_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfoTypeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInfoTypeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller has to add
    // binding.getRoot() to a container.
    return (LayoutInfoTypeDialogFragmentBinding)inflateInternal(inflater, R.layout.layout_info_type_dialog_fragment, null, false, component);
  }
}
