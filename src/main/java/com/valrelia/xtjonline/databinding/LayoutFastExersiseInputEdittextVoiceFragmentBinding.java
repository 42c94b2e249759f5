/*
 * Holds five views of the voice input fragment layout, an EditText, two ImageViews and two
 * TextViews, and provides inflate and bind factories for that layout. Calls without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those either
 * inflate the layout resource through inflateInternal or find the binding for an existing view.
 * The subclass locates each view by id and hands them to the constructor, which stores them in
 * final fields.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutFastExersiseInputEdittextVoiceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBottomVoiceBlueCircle;

  @NonNull
  public final ImageView ivVoiceStatus;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvVoiceStatus;

  /**
   * Views arrive in slot order 1 to 5 from the subclass; swapping two arguments of the same type
   * would compile but bind the wrong view.
   */
  protected LayoutFastExersiseInputEdittextVoiceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, ImageView ivBottomVoiceBlueCircle, ImageView ivVoiceStatus, TextView tvSure, TextView tvVoiceStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBottomVoiceBlueCircle = ivBottomVoiceBlueCircle;
    this.ivVoiceStatus = ivVoiceStatus;
    this.tvSure = tvSure;
    this.tvVoiceStatus = tvVoiceStatus;
  }

  @NonNull
  public static LayoutFastExersiseInputEdittextVoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFastExersiseInputEdittextVoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<LayoutFastExersiseInputEdittextVoiceFragmentBinding>inflateInternal(inflater, R.layout.layout_fast_exersise_input_edittext_voice_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFastExersiseInputEdittextVoiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFastExersiseInputEdittextVoiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach; the caller places the returned root view.
    return ViewDataBinding.<LayoutFastExersiseInputEdittextVoiceFragmentBinding>inflateInternal(inflater, R.layout.layout_fast_exersise_input_edittext_voice_fragment, null, false, component);
  }

  public static LayoutFastExersiseInputEdittextVoiceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFastExersiseInputEdittextVoiceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type after the lookup keyed by this layout id.
    return (LayoutFastExersiseInputEdittextVoiceFragmentBinding)bind(component, view, R.layout.layout_fast_exersise_input_edittext_voice_fragment);
  }
}
