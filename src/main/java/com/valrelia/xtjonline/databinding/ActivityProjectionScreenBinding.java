/*
 * Declares the typed view references for the projection screen layout and inflates that layout
 * through data binding. inflate adds the default binding component and passes to
 * inflateWithComponent, whose inflateInternal call builds the concrete binding. That binding hands
 * its title include, content text and name text to the protected constructor here.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProjectionScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final LayoutCommonTitleBinding includeTitle;
  @NonNull
  public final android.widget.TextView nameTv;

  protected ActivityProjectionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonTitleBinding includeTitle, TextView contentText, android.widget.TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.includeTitle = includeTitle;
    this.contentText = contentText;
  }

  @NonNull
  public static ActivityProjectionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProjectionScreenBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attaching, so the returned root is not added to any view
    // group and the caller must place it, for example with setContentView.
    return (ActivityProjectionScreenBinding)ViewDataBinding.<ActivityProjectionScreenBinding>inflateInternal(inflater, com.valrelia.xtjonline.R.layout.activity_projection_screen, null, false, bindingComponent);
  }
}
