/*
 * Holds typed references to the views of a camera-capture layout: two ImageViews, a CropImageView,
 * six ConstraintLayouts, a TextView and a CameraX PreviewView. It also offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Every factory ends
 * in a ViewDataBinding helper keyed by R.layout.activity_exam_write_search_camera, and that helper
 * builds the concrete subclass. Callers then read the public final fields instead of looking views
 * up by id.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;
import com.valrelia.xtjonline.R;

public abstract class ActivityExamWriteSearchCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CropImageView ivCrop;

  @NonNull
  public final ImageView ivTakePicture;

  @NonNull
  public final ConstraintLayout layoutCameraRoot;

  @NonNull
  public final ConstraintLayout layoutGallery;

  @NonNull
  public final ConstraintLayout layoutLight;

  @NonNull
  public final ConstraintLayout layoutPreviewRoot;

  @NonNull
  public final ConstraintLayout layoutRotatePreviewView;

  @NonNull
  public final ConstraintLayout layoutSelectPicture;

  @NonNull
  public final TextView tvReStartCamera;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. _localFieldCount
   * tells the base class how many observable slots to reserve.
   */
  protected ActivityExamWriteSearchCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, CropImageView ivCrop, ImageView ivTakePicture, ConstraintLayout layoutCameraRoot, ConstraintLayout layoutGallery, ConstraintLayout layoutLight, ConstraintLayout layoutPreviewRoot, ConstraintLayout layoutRotatePreviewView, ConstraintLayout layoutSelectPicture, TextView tvReStartCamera, PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCrop = ivCrop;
    this.ivTakePicture = ivTakePicture;
    this.layoutCameraRoot = layoutCameraRoot;
    this.layoutGallery = layoutGallery;
    this.layoutLight = layoutLight;
    this.layoutPreviewRoot = layoutPreviewRoot;
    this.layoutRotatePreviewView = layoutRotatePreviewView;
    this.layoutSelectPicture = layoutSelectPicture;
    this.tvReStartCamera = tvReStartCamera;
    this.viewFinder = viewFinder;
  }

  @NonNull
  public static ActivityExamWriteSearchCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless something sets it through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamWriteSearchCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows the usual LayoutInflater contract. With attachToRoot true the new tree is added to
    // root. With false, root only supplies layout parameters, and a null root gives none.
    return ViewDataBinding.<ActivityExamWriteSearchCameraBinding>inflateInternal(inflater, R.layout.activity_exam_write_search_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamWriteSearchCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamWriteSearchCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent means the returned root view has no layout parameters until the caller adds
    // it to a container.
    return ViewDataBinding.<ActivityExamWriteSearchCameraBinding>inflateInternal(inflater, R.layout.activity_exam_write_search_camera, null, false, component);
  }

  public static ActivityExamWriteSearchCameraBinding bind(@NonNull View view) {
    // For a view that already exists, such as one inflated by setContentView, rather than creating
    // a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamWriteSearchCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id, so view must be the root of a tree inflated from
    // activity_exam_write_search_camera.
    return (ActivityExamWriteSearchCameraBinding)bind(component, view, R.layout.activity_exam_write_search_camera);
  }
}
