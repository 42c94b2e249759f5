/*
 * Exposes the activity_exam_images_scale layout through three typed fields: an ImageView, a
 * TextView and a ViewPager2. The inflate and bind overloads all end in ViewDataBinding calls with
 * that layout id, and the overloads without a component use DataBindingUtil's default. The
 * concrete subclass locates the three views in the inflated tree and passes them, already cast, to
 * the protected constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrelia.xtjonline.R;

public abstract class ActivityExamImagesScaleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * TextView in this layout; what text it shows is set by the code using this binding.
   */
  @NonNull
  public final TextView tvIndex;

  /**
   * A ViewPager2; its adapter and current item are managed outside this binding.
   */
  @NonNull
  public final ViewPager2 vpImgs;

  /**
   * Stores views that the subclass has already resolved; the base class receives the root and the
   * count of observed fields.
   */
  protected ActivityExamImagesScaleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvIndex, ViewPager2 vpImgs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvIndex = tvIndex;
    this.vpImgs = vpImgs;
  }

  @NonNull
  public static ActivityExamImagesScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachment to root happens only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamImagesScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamImagesScaleBinding>inflateInternal(inflater, R.layout.activity_exam_images_scale, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamImagesScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamImagesScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller is responsible for placing getRoot() into a
    // container.
    return ViewDataBinding.<ActivityExamImagesScaleBinding>inflateInternal(inflater, R.layout.activity_exam_images_scale, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated, which must be the root of
   * activity_exam_images_scale.
   */
  public static ActivityExamImagesScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamImagesScaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this layout id.
    return (ActivityExamImagesScaleBinding)bind(component, view, R.layout.activity_exam_images_scale);
  }
}
