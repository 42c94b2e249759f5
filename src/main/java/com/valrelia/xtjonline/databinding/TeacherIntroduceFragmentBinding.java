/*
 * Gives the teacher introduce fragment layout a typed binding that exposes its nested scroll view
 * and its text view. The static inflate overloads create the layout, and bind attaches to a view
 * that is already inflated. The component-free overloads fill in DataBindingUtil's default
 * component and route through the deprecated overloads, which name
 * R.layout.teacher_introduce_fragment. A concrete subclass supplies the two views through the
 * protected constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valrelia.xtjonline.widget.TouchInterceptNestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class TeacherIntroduceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TouchInterceptNestedScrollView nestedScrollView;

  @NonNull
  public final TextView text;

  protected TeacherIntroduceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TouchInterceptNestedScrollView nestedScrollView, TextView text) {
    // The base constructor runs first, and then both views are stored in their final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.text = text;
  }

  @NonNull
  public static TeacherIntroduceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated root becomes a child of root; otherwise root only
    // shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherIntroduceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeacherIntroduceFragmentBinding>inflateInternal(inflater, R.layout.teacher_introduce_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TeacherIntroduceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller is responsible for adding
    // the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherIntroduceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the same call as the four-argument overload, with root fixed to null and
    // attachToRoot fixed to false.
    return ViewDataBinding.<TeacherIntroduceFragmentBinding>inflateInternal(inflater, R.layout.teacher_introduce_fragment, null, false, component);
  }

  public static TeacherIntroduceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeacherIntroduceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is backed by the teacher_introduce_fragment layout id used for the lookup.
    return (TeacherIntroduceFragmentBinding)bind(component, view, R.layout.teacher_introduce_fragment);
  }
}
