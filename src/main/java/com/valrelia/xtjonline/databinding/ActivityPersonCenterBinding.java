/*
 * Base type for the person-center screen's binding, holding the constructor that the
 * implementation calls with its mapped views.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonCenterBinding extends ViewDataBinding {
  /**
   * Receives twenty views but forwards only the binding component, the root and the local-field
   * count to ViewDataBinding. The views are not stored here.
   */
  protected ActivityPersonCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout iconLayout, AppCompatImageView iconArrow, ConstraintLayout nameLayout,
      AppCompatImageView nameArrow, ConstraintLayout phoneLayout, AppCompatImageView phoneArrow,
      ConstraintLayout sexLayout, ConstraintLayout addressLayout, AppCompatImageView addressArrow,
      ConstraintLayout birthLayout, AppCompatImageView birthArrow,
      ConstraintLayout securityLayout, AppCompatImageView securityArrow, TextView nameText,
      TextView phoneText, ImageView phoneImage, TextView titleText, AppCompatImageView backButton,
      View bottomLayout, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
