/*
 * Gives access to the guide detail layout, whose single exposed view is a RecyclerView, and offers
 * static ways to get an instance. The inflate overloads that take no component pass the library's
 * default component to the matching overload, and the component-taking ones call inflateInternal
 * with the guide layout id. bind wraps an already inflated view of that layout. The constructor
 * stores the RecyclerView and passes the component, root and local field count to ViewDataBinding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutFragmentInfoDetailGuideBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGuide;


  /**
   * Stores the RecyclerView after the component, root and local field count have been passed up.
   */
  protected LayoutFragmentInfoDetailGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGuide = rvGuide;
  }

  @NonNull
  public static LayoutFragmentInfoDetailGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentInfoDetailGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the guide layout into root, attaching only if attachToRoot is true.
    return ViewDataBinding.<LayoutFragmentInfoDetailGuideBinding>inflateInternal(inflater, R.layout.layout_fragment_info_detail_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentInfoDetailGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, delegating to the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentInfoDetailGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root is detached and must be added by the caller.
    return ViewDataBinding.<LayoutFragmentInfoDetailGuideBinding>inflateInternal(inflater, R.layout.layout_fragment_info_detail_guide, null, false, component);
  }

  public static LayoutFragmentInfoDetailGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentInfoDetailGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the guide layout id and casts the result to this class.
    return (LayoutFragmentInfoDetailGuideBinding)bind(component, view, R.layout.layout_fragment_info_detail_guide);
  }
}
