/*
 * Holds the EditText and the TextView of the input fragment layout and supplies inflate and bind
 * factories for it. Short overloads fill in DataBindingUtil's default component and delegate to
 * the deprecated versions. Those either inflate the layout resource through inflateInternal or
 * look up a binding for an existing view. Fields are final and set once in the constructor, which
 * a subclass calls after finding the views.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutFastExersiseInputEdittextFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvSure;

  /**
   * Parameter order, etContent then tvSure, must match what the subclass passes from slots 1 and
   * 2.
   */
  protected LayoutFastExersiseInputEdittextFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvSure = tvSure;
  }

  @NonNull
  public static LayoutFastExersiseInputEdittextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component for the omitted argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFastExersiseInputEdittextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFastExersiseInputEdittextFragmentBinding>inflateInternal(inflater, R.layout.layout_fast_exersise_input_edittext_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFastExersiseInputEdittextFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; callers add the returned root themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFastExersiseInputEdittextFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFastExersiseInputEdittextFragmentBinding>inflateInternal(inflater, R.layout.layout_fast_exersise_input_edittext_fragment, null, false, component);
  }

  public static LayoutFastExersiseInputEdittextFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFastExersiseInputEdittextFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to the view for this layout id, cast to this type.
    return (LayoutFastExersiseInputEdittextFragmentBinding)bind(component, view, R.layout.layout_fast_exersise_input_edittext_fragment);
  }
}
