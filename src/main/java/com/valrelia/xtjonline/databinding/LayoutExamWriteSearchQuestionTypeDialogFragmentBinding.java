/*
 * Typed holder for the views of the layout_exam_write_search_question_type_dialog_fragment layout.
 * It holds parent and child RecyclerViews, their titles, two ShadowLayouts and a ConstraintLayout
 * Group, together with one bindable click-handler property. The view fields are fixed in the
 * constructor. mOnClick is written only through setOnClick, which a subclass must supply, and read
 * through getOnClick. inflate and bind create or attach the binding, and the overloads without a
 * component use DataBindingUtil's default.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.SearchDataCategoryDialogFragment.ClickHandler;

public abstract class LayoutExamWriteSearchQuestionTypeDialogFragmentBinding extends ViewDataBinding {
  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to every view it
   * references. One call can therefore show or hide several views together.
   */
  @NonNull
  public final Group groupChildCategory;

  @NonNull
  public final ShadowLayout ivTitleChildLeftBg;

  @NonNull
  public final ShadowLayout ivTitleLeftBg;

  @NonNull
  public final RecyclerView rvCategoryChild;

  @NonNull
  public final RecyclerView rvCategoryParent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleChild;

  @Bindable
  protected ClickHandler mOnClick;

  /**
   * The two RecyclerView parameters, and also the two TextView and two ShadowLayout parameters,
   * share a type. Their order must match what the subclass passes.
   */
  protected LayoutExamWriteSearchQuestionTypeDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupChildCategory, ShadowLayout ivTitleChildLeftBg, ShadowLayout ivTitleLeftBg, RecyclerView rvCategoryChild, RecyclerView rvCategoryParent, TextView tvTitle, TextView tvTitleChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupChildCategory = groupChildCategory;
    this.ivTitleChildLeftBg = ivTitleChildLeftBg;
    this.ivTitleLeftBg = ivTitleLeftBg;
    this.rvCategoryChild = rvCategoryChild;
    this.rvCategoryParent = rvCategoryParent;
    this.tvTitle = tvTitle;
    this.tvTitleChild = tvTitleChild;
  }

  /**
   * Abstract, so each concrete binding decides how the handler is stored and when views pick it
   * up.
   */
  public abstract void setOnClick(@Nullable ClickHandler onClick);

  @Nullable
  public ClickHandler getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutExamWriteSearchQuestionTypeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExamWriteSearchQuestionTypeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource ID through the library and returns the binding typed as this
    // class.
    return ViewDataBinding.<LayoutExamWriteSearchQuestionTypeDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_exam_write_search_question_type_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExamWriteSearchQuestionTypeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExamWriteSearchQuestionTypeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attach, the view is inflated detached from any parent.
    return ViewDataBinding.<LayoutExamWriteSearchQuestionTypeDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_exam_write_search_question_type_dialog_fragment, null, false, component);
  }

  public static LayoutExamWriteSearchQuestionTypeDialogFragmentBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExamWriteSearchQuestionTypeDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this type for this layout ID.
    return (LayoutExamWriteSearchQuestionTypeDialogFragmentBinding)bind(component, view, R.layout.layout_exam_write_search_question_type_dialog_fragment);
  }
}
