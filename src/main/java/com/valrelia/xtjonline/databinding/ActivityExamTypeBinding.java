/*
 * Exposes the activity_exam_type layout through four fields: two RecyclerViews, a TextView and the
 * nested binding of an included common_title_view. The inflate and bind overloads all end in
 * ViewDataBinding calls with that layout id, and the shorter overloads supply DataBindingUtil's
 * default component. The concrete subclass resolves the views and the nested binding and passes
 * them to the protected constructor in parameter order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class ActivityExamTypeBinding extends ViewDataBinding {
  /**
   * First of two separate lists in this layout; the second is otherExamTypeRecyclerview.
   */
  @NonNull
  public final RecyclerView hotExamTypeRecyclerview;

  @NonNull
  public final RecyclerView otherExamTypeRecyclerview;

  /**
   * A binding object for the included title layout, not a View; its own fields give access to the
   * title views.
   */
  @NonNull
  public final CommonTitleViewBinding titleBinding;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The parameter order is not slot order: the subclass passes slots 2, 3, 1 and 4, so an argument
   * must be matched to its parameter by name.
   */
  protected ActivityExamTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView hotExamTypeRecyclerview, RecyclerView otherExamTypeRecyclerview, CommonTitleViewBinding titleBinding, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotExamTypeRecyclerview = hotExamTypeRecyclerview;
    this.otherExamTypeRecyclerview = otherExamTypeRecyclerview;
    this.titleBinding = titleBinding;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityExamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamTypeBinding>inflateInternal(inflater, R.layout.activity_exam_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds getRoot() later.
    return ViewDataBinding.<ActivityExamTypeBinding>inflateInternal(inflater, R.layout.activity_exam_type, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_exam_type layout.
   */
  public static ActivityExamTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this layout id.
    return (ActivityExamTypeBinding)bind(component, view, R.layout.activity_exam_type);
  }
}
