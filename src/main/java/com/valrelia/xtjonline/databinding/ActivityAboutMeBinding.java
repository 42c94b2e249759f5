/*
 * Abstract view binding for the about-me layout. It exposes the common title include and five text
 * views as final fields, and its static inflate methods build the concrete binding for
 * activity_about_me. The constructor receives every mapped view but stores only these six.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityAboutMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LayoutCommonTitleBinding titleBinding;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  protected ActivityAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondPhone, TextView thirdEmail, RoundedImageView headImage,
      TextView appName, TextView vision, TextView appDescription,
      LayoutCommonTitleBinding titleBinding, TextView registerButton, TextView policyText,
      TextView copyRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = appDescription;
    this.titleBinding = titleBinding;
    this.thirdText = registerButton;
    this.fourthText = policyText;
    this.fifthText = copyRightText;
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutMeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns an unattached root, so the caller decides
    // where the view goes.
    return inflateInternal(inflater, com.valrelia.xtjonline.R.layout.activity_about_me, null, false, component);
  }
}
