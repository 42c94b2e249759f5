/*
 * Holds the five views of the end-share dialog layout plus one variable, a SaveBitmapHandler
 * listener, which a generated subclass fills and binds. Callers set the listener through the
 * abstract setListener and read it back through getListener; the subclass forwards clicks to it.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.ui.dialogfragment.CountDownTimerEndShareDialogFragment;

public abstract class LayoutCountDownTimerEndShareDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Protected so the subclass setter and click handler use it directly; null until setListener is
   * called.
   */
  protected CountDownTimerEndShareDialogFragment.SaveBitmapHandler mListener;

  protected LayoutCountDownTimerEndShareDialogFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CardView cardView, ImageView closeIcon,
      ImageView posterImage, ImageView ivQrcode, ConstraintLayout contentLayout) {
    // The subclass passes 0 here, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.closeIcon = closeIcon;
    this.posterImage = posterImage;
    this.ivQrcode = ivQrcode;
    this.contentLayout = contentLayout;
  }

  /**
   * The implementation stores the value in mListener, notifies observers and schedules a rebind.
   */
  public abstract void setListener(
      @Nullable CountDownTimerEndShareDialogFragment.SaveBitmapHandler listener);

  @Nullable
  public CountDownTimerEndShareDialogFragment.SaveBitmapHandler getListener() {
    // Returns the last value given to setListener, or null if none was set.
    return mListener;
  }
}
