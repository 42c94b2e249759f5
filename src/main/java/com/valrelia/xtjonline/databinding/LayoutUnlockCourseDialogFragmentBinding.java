/*
 * Holds typed references to the views of the unlock-course dialog layout together with the click
 * handler its binding expressions use. An instance is obtained through a static inflate or bind
 * call: inflate builds a new view tree from R.layout.layout_unlock_course_dialog_fragment, and
 * bind wraps a tree already built from it. In both cases the data binding library runs the
 * constructor with the views it located. Callers then read the public view fields and pass a
 * ProxyClick to setClick so the layout's expressions can reach it.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.UnlockCourseDialogFragment;

public abstract class LayoutUnlockCourseDialogFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it keeps pointing at the
   * same view for the binding's lifetime.
   */
  @NonNull
  public final TextView buyFangShiTv;

  @NonNull
  public final LinearLayout buyFangShiTvContainer;

  @NonNull
  public final TextView buyOnline;

  @NonNull
  public final TextView cheMaiBtn;

  @NonNull
  public final AppCompatCheckBox checkboxProtocol;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout jiFenContainer;

  @NonNull
  public final ImageView jiFenGl;

  @NonNull
  public final TextView jiFenNum;

  @NonNull
  public final TextView jiFenUnlock;

  @NonNull
  public final TextView juanUnlock;

  /**
   * line and line1 are typed only as View, so they expose just the base View API unless cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayoutCompat protocolContainer;

  @NonNull
  public final AppCompatTextView protocolSpanTv;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final LinearLayout totalContainer;

  @NonNull
  public final TextView totalSectionTv;

  @NonNull
  public final TextView totalTimeTv;

  @NonNull
  public final TextView unlockAll;

  @NonNull
  public final TextView unlockCourseTv;

  @NonNull
  public final TextView unlockSection;

  @NonNull
  public final LinearLayout unlockTypeContainer;

  @NonNull
  public final TextView xianJinNum;

  @NonNull
  public final LinearLayout zongJiContainer;

  @NonNull
  public final TextView zongJiTipTv;

  @Bindable
  protected UnlockCourseDialogFragment.ProxyClick mClick;

  /**
   * Copies each view into its field and hands the component and local field count to
   * ViewDataBinding. Many parameters share the TextView type, so swapping two would still compile
   * yet point fields at the wrong views.
   */
  public LayoutUnlockCourseDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buyFangShiTv, LinearLayout buyFangShiTvContainer,
      TextView buyOnline, TextView cheMaiBtn, AppCompatCheckBox checkboxProtocol,
      ImageView closeIcon, LinearLayout jiFenContainer, ImageView jiFenGl, TextView jiFenNum,
      TextView jiFenUnlock, TextView juanUnlock, View line, View line1,
      LinearLayoutCompat protocolContainer, AppCompatTextView protocolSpanTv,
      ConstraintLayout topContainer, LinearLayout totalContainer, TextView totalSectionTv,
      TextView totalTimeTv, TextView unlockAll, TextView unlockCourseTv, TextView unlockSection,
      LinearLayout unlockTypeContainer, TextView xianJinNum, LinearLayout zongJiContainer,
      TextView zongJiTipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyFangShiTv = buyFangShiTv;
    this.buyFangShiTvContainer = buyFangShiTvContainer;
    this.buyOnline = buyOnline;
    this.cheMaiBtn = cheMaiBtn;
    this.checkboxProtocol = checkboxProtocol;
    this.closeIcon = closeIcon;
    this.jiFenContainer = jiFenContainer;
    this.jiFenGl = jiFenGl;
    this.jiFenNum = jiFenNum;
    this.jiFenUnlock = jiFenUnlock;
    this.juanUnlock = juanUnlock;
    this.line = line;
    this.line1 = line1;
    this.protocolContainer = protocolContainer;
    this.protocolSpanTv = protocolSpanTv;
    this.topContainer = topContainer;
    this.totalContainer = totalContainer;
    this.totalSectionTv = totalSectionTv;
    this.totalTimeTv = totalTimeTv;
    this.unlockAll = unlockAll;
    this.unlockCourseTv = unlockCourseTv;
    this.unlockSection = unlockSection;
    this.unlockTypeContainer = unlockTypeContainer;
    this.xianJinNum = xianJinNum;
    this.zongJiContainer = zongJiContainer;
    this.zongJiTipTv = zongJiTipTv;
  }

  /**
   * Abstract, so the concrete binding decides how a handler, or null to clear it, reaches mClick
   * and the views.
   */
  public abstract void setClick(@Nullable UnlockCourseDialogFragment.ProxyClick click);

  @Nullable
  public UnlockCourseDialogFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Fills in the default component, and the overload it reaches passes a null parent with
   * attachToRoot false. The returned root is therefore detached, and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static LayoutUnlockCourseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters for the returned view.
   */
  @NonNull
  public static LayoutUnlockCourseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUnlockCourseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this fixed layout id, so the result always
    // matches this class's fields.
    return ViewDataBinding.<LayoutUnlockCourseDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_unlock_course_dialog_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUnlockCourseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUnlockCourseDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_unlock_course_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Binds an existing view tree rather than inflating a new one. The view should be the root
   * inflated from layout_unlock_course_dialog_fragment, since the component overload looks the
   * binding up by that id and casts the result.
   */
  public static LayoutUnlockCourseDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUnlockCourseDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutUnlockCourseDialogFragmentBinding)bind(component, view, R.layout.layout_unlock_course_dialog_fragment);
  }
}
