/*
 * Declares the typed views of a share dialog layout and one bindable click handler of type
 * InfoShareDialogFragment.ProxyClick. The views are a title, a container, four share or post rows
 * and a dismiss button. The handler is stored in mClick, can change only through the abstract
 * setClick, and can be read back with getClick. The static inflate and bind overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads. Those overloads pass R.layout.layout_info_share_dialog_fragment to ViewDataBinding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.InfoShareDialogFragment;

public abstract class LayoutInfoShareDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView dismissBtn;

  @NonNull
  public final LinearLayout llSharePost;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llWxCircle;

  @NonNull
  public final LinearLayout qqQuanContainer;

  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final TextView shareTitle;

  /**
   * Holds the handler that the subclass's click callbacks read when a click arrives; it is null
   * until setClick is called.
   */
  @Bindable
  protected InfoShareDialogFragment.ProxyClick mClick;

  /**
   * The views are stored exactly in parameter order; the subclass passes slot 5 as dismissBtn and
   * slot 7 as shareContainer.
   */
  public LayoutInfoShareDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dismissBtn, LinearLayout llSharePost, LinearLayout llWx,
      LinearLayout llWxCircle, LinearLayout qqQuanContainer, ConstraintLayout shareContainer,
      TextView shareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissBtn = dismissBtn;
    this.llSharePost = llSharePost;
    this.llWx = llWx;
    this.llWxCircle = llWxCircle;
    this.qqQuanContainer = qqQuanContainer;
    this.shareContainer = shareContainer;
    this.shareTitle = shareTitle;
  }

  /**
   * The implementation must store the handler in mClick and mark it dirty, since getClick returns
   * that field directly.
   */
  public abstract void setClick(@Nullable InfoShareDialogFragment.ProxyClick Click);

  @Nullable
  public InfoShareDialogFragment.ProxyClick getClick() {
    // May return null when no handler has been set or when null was passed to setClick.
    return mClick;
  }

  @NonNull
  public static LayoutInfoShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInfoShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root's layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<LayoutInfoShareDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_info_share_dialog_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutInfoShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoShareDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_info_share_dialog_fragment, root, attachToRoot, component);
  }

  public static LayoutInfoShareDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoShareDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from layout_info_share_dialog_fragment, the layout id
    // used for the lookup.
    return (LayoutInfoShareDialogFragmentBinding) ViewDataBinding.bind(component, view, R.layout.layout_info_share_dialog_fragment);
  }
}
