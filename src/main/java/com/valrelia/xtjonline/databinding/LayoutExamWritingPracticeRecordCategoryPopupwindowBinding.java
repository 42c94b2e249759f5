/*
 * Declares the typed handle for a popup layout whose one named view is a RecyclerView, along with
 * the static ways to get an instance. The inflate overloads build the view tree from the layout
 * resource, and the bind overloads wrap a view already inflated from it. Overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take one. Those overloads pass this layout's resource ID to ViewDataBinding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class LayoutExamWritingPracticeRecordCategoryPopupwindowBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and never reassigned. It is marked non-null, so callers skip
   * null checks.
   */
  @NonNull
  public final RecyclerView rvCategory;

  public LayoutExamWritingPracticeRecordCategoryPopupwindowBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView rvCategory) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategory = rvCategory;
  }

  @NonNull
  public static LayoutExamWritingPracticeRecordCategoryPopupwindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned tree is
    // left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExamWritingPracticeRecordCategoryPopupwindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExamWritingPracticeRecordCategoryPopupwindowBinding>inflateInternal(inflater, R.layout.layout_exam_writing_practice_record_category_popupwindow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExamWritingPracticeRecordCategoryPopupwindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExamWritingPracticeRecordCategoryPopupwindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<LayoutExamWritingPracticeRecordCategoryPopupwindowBinding>inflateInternal(inflater, R.layout.layout_exam_writing_practice_record_category_popupwindow, null, false, component);
  }

  public static LayoutExamWritingPracticeRecordCategoryPopupwindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExamWritingPracticeRecordCategoryPopupwindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because its resource ID is what ViewDataBinding matches
    // the view against.
    return (LayoutExamWritingPracticeRecordCategoryPopupwindowBinding)bind(component, view, R.layout.layout_exam_writing_practice_record_category_popupwindow);
  }
}
