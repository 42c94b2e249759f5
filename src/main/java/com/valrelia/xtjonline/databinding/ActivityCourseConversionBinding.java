/*
 * Abstract view binding for the course redeem layout. It keeps the submit button, the code input
 * edit and the title include as fields, holds a bindable RedeemHandler that the subclass calls
 * when submit is clicked, and provides static inflate methods for activity_course_conversion.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.ui.activity.CourseConversionActivity;

public abstract class ActivityCourseConversionBinding extends ViewDataBinding {
  @NonNull
  public final TextView submitButton;
  
  @NonNull
  public final AppCompatEditText inputEdit;
  
  @NonNull
  public final LayoutCommonTitleBinding titleBinding;
  
  /**
   * Read only when the submit button is clicked, so it may be set or replaced at any time. A null
   * value makes the click do nothing.
   */
  @Bindable
  protected CourseConversionActivity.RedeemHandler mListener;
  
  protected ActivityCourseConversionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView submitButton, AppCompatEditText inputEdit, LayoutCommonTitleBinding titleBinding, ImageView inputBg, ImageView titleLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputEdit = inputEdit;
    this.titleBinding = titleBinding;
  }
  
  @NonNull
  public static ActivityCourseConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityCourseConversionBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateInternal(inflater, com.valrelia.xtjonline.R.layout.activity_course_conversion, null, false, component);
  }
  
  /**
   * The subclass stores the handler under variable id 1.
   */
  public abstract void setListener(@Nullable CourseConversionActivity.RedeemHandler paramRedeemHandler);
}
