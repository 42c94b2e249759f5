/*
 * Gives typed access to the single text view of the fragment_exam_write_material_item layout, plus
 * static ways to obtain that access. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout resource, and both bind overloads wrap a view
 * that is already inflated. The one-argument forms pass DataBindingUtil.getDefaultComponent(), so
 * callers need not supply a component. A subclass fills the view field through the protected
 * constructor.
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

import com.valrelia.xtjonline.R;

public abstract class FragmentExamWriteMaterialItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so it points at the same tv_content view for as long as
   * the binding lives.
   */
  @NonNull
  public final TextView tvContent;

  protected FragmentExamWriteMaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static FragmentExamWriteMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamWriteMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; with a non-null root and false,
    // LayoutInflater still uses root to build the layout parameters of the inflated root view.
    return ViewDataBinding.<FragmentExamWriteMaterialItemBinding>inflateInternal(inflater, R.layout.fragment_exam_write_material_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamWriteMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamWriteMaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the returned root is detached and its XML layout parameters
    // are not resolved against any parent; the caller must add it to a container.
    return ViewDataBinding.<FragmentExamWriteMaterialItemBinding>inflateInternal(inflater, R.layout.fragment_exam_write_material_item, null, false, component);
  }

  public static FragmentExamWriteMaterialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamWriteMaterialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of this same layout for the cast
    // to hold.
    return (FragmentExamWriteMaterialItemBinding)bind(component, view, R.layout.fragment_exam_write_material_item);
  }
}
