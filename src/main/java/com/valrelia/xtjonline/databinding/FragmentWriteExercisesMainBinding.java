/*
 * Abstract binding for the write-exercises main layout. It holds one bindable click handler and
 * offers static factories. The inflate overloads that take no component pass the default
 * DataBindingComponent on to the deprecated forms, which call inflateInternal with this layout's
 * resource id. The bind methods wrap a view that is already inflated. Subclasses implement
 * setClick and decide how the handler reaches the views.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.fragment.MainWriteExercisesFragment;

public abstract class FragmentWriteExercisesMainBinding extends ViewDataBinding {
  @Bindable
  protected MainWriteExercisesFragment.Placeholder mClick;

  protected FragmentWriteExercisesMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the handler and schedule a rebind. A null handler is allowed.
   */
  public abstract void setClick(@Nullable MainWriteExercisesFragment.Placeholder click);

  @Nullable
  public MainWriteExercisesFragment.Placeholder getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentWriteExercisesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. When attachToRoot is true,
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteExercisesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding object, cast to this type.
    return ViewDataBinding.<FragmentWriteExercisesMainBinding>inflateInternal(inflater, R.layout.fragment_write_exercises_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWriteExercisesMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteExercisesMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached, and the root's XML
    // layout attributes are not resolved against any parent.
    return ViewDataBinding.<FragmentWriteExercisesMainBinding>inflateInternal(inflater, R.layout.fragment_write_exercises_main, null, false, component);
  }

  public static FragmentWriteExercisesMainBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWriteExercisesMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so that the lookup returns a
    // binding of this type.
    return (FragmentWriteExercisesMainBinding)bind(component, view, R.layout.fragment_write_exercises_main);
  }
}
