/*
 * Exposes five named views of the mini-code hint dialog as public fields and holds a bindable
 * MinePersonMinicodeContainerHintDialogFragment.ClickHandler, leaving setClick to the subclass.
 * The root and two clickable text views are not fields here; the subclass keeps them privately.
 * The static inflate and bind factories tie the class to
 * R.layout.layout_click_mine_person_mini_code_container_hint_dialog_fragment. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * one.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.MinePersonMinicodeContainerHintDialogFragment;

public abstract class LayoutClickMinePersonMiniCodeContainerHintDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llWebWatchCourseHint;

  @NonNull
  public final TextView nameTip;

  @NonNull
  public final TextView tvComputerWatchCourseTitle;

  @NonNull
  public final TextView tvWebWatchCourseUrl;

  /**
   * Set through the subclass's setClick and read back by getClick. It stays null until a handler
   * is given, and the subclass ignores clicks while it is null.
   */
  @Bindable
  protected MinePersonMinicodeContainerHintDialogFragment.ClickHandler mClick;

  public LayoutClickMinePersonMiniCodeContainerHintDialogFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout llMsg, LinearLayout llWebWatchCourseHint,
      TextView nameTip, TextView tvComputerWatchCourseTitle, TextView tvWebWatchCourseUrl) {
    // The views arrive already cast from the subclass's bindings array, and the subclass passes 0
    // for _localFieldCount since it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.llMsg = llMsg;
    this.llWebWatchCourseHint = llWebWatchCourseHint;
    this.nameTip = nameTip;
    this.tvComputerWatchCourseTitle = tvComputerWatchCourseTitle;
    this.tvWebWatchCourseUrl = tvWebWatchCourseUrl;
  }

  public abstract void setClick(@Nullable MinePersonMinicodeContainerHintDialogFragment.ClickHandler Click);

  @Nullable
  public MinePersonMinicodeContainerHintDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutClickMinePersonMiniCodeContainerHintDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutClickMinePersonMiniCodeContainerHintDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, because the component overload it calls passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClickMinePersonMiniCodeContainerHintDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutClickMinePersonMiniCodeContainerHintDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_click_mine_person_mini_code_container_hint_dialog_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutClickMinePersonMiniCodeContainerHintDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path with a parent ends here; attachToRoot decides whether the inflated view
    // is added to root.
    return ViewDataBinding.<LayoutClickMinePersonMiniCodeContainerHintDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_click_mine_person_mini_code_container_hint_dialog_fragment, root, attachToRoot, component);
  }

  public static LayoutClickMinePersonMiniCodeContainerHintDialogFragmentBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClickMinePersonMiniCodeContainerHintDialogFragmentBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this hint dialog layout.
    return (LayoutClickMinePersonMiniCodeContainerHintDialogFragmentBinding)bind(component, view, R.layout.layout_click_mine_person_mini_code_container_hint_dialog_fragment);
  }
}
