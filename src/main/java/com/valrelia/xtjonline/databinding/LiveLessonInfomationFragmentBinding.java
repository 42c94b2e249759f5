/*
 * Holds typed references to the views of the live_lesson_infomation_fragment layout, including a
 * nested LayoutEmptyTwoBinding for an included layout, a PDFView and a RecyclerView. Every inflate
 * and bind overload resolves through that one layout resource, and the shorter overloads supply
 * DataBindingUtil's default component. The concrete subclass finds the views and passes them to
 * the constructor in alphabetical order, and the constructor fills the final fields once. The
 * subclass's id table and the constructor's argument order have to stay aligned, because each
 * argument is cast from a fixed slot.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.widget.pdfviewer.PDFView;
import com.valrelia.xtjonline.R;

public abstract class LiveLessonInfomationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout ceilingContainer;

  @NonNull
  public final ConstraintLayout downloadContainer;

  @NonNull
  public final TextView downloadIcon;

  /**
   * Unlike the other fields this is a binding, not a view: the included layout_empty_two gets its
   * own binding object, which the subclass registers as a contained binding so that invalidation
   * and execution reach it.
   */
  @NonNull
  public final LayoutEmptyTwoBinding emptyInclude;

  @NonNull
  public final TextView ivPrintHandout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView lookAll;

  @NonNull
  public final ConstraintLayout lookContainer;

  @NonNull
  public final ImageView pdfLargeIcon;

  @NonNull
  public final PDFView pdfview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout recyclerViewContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView ziLiaoDownload;

  /**
   * Sixteen references arrive in alphabetical order; the subclass passes 1 for _localFieldCount
   * because the included binding is the one observed field.
   */
  public LiveLessonInfomationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, ConstraintLayout ceilingContainer,
      ConstraintLayout downloadContainer, TextView downloadIcon,
      LayoutEmptyTwoBinding emptyInclude, TextView ivPrintHandout, View line, TextView lookAll,
      ConstraintLayout lookContainer, ImageView pdfLargeIcon, PDFView pdfview,
      RecyclerView recyclerView, ConstraintLayout recyclerViewContainer, TextView title,
      ConstraintLayout topContainer, TextView ziLiaoDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.ceilingContainer = ceilingContainer;
    this.downloadContainer = downloadContainer;
    this.downloadIcon = downloadIcon;
    this.emptyInclude = emptyInclude;
    this.ivPrintHandout = ivPrintHandout;
    this.line = line;
    this.lookAll = lookAll;
    this.lookContainer = lookContainer;
    this.pdfLargeIcon = pdfLargeIcon;
    this.pdfview = pdfview;
    this.recyclerView = recyclerView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.title = title;
    this.topContainer = topContainer;
    this.ziLiaoDownload = ziLiaoDownload;
  }

  @NonNull
  public static LiveLessonInfomationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveLessonInfomationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated view stays detached and gets no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveLessonInfomationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, with the nested
    // emptyInclude already resolved.
    return ViewDataBinding.<LiveLessonInfomationFragmentBinding>inflateInternal(inflater, R.layout.live_lesson_infomation_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveLessonInfomationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveLessonInfomationFragmentBinding>inflateInternal(inflater, R.layout.live_lesson_infomation_fragment, null, false, component);
  }

  public static LiveLessonInfomationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveLessonInfomationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from live_lesson_infomation_fragment; the layout id tells the
    // runtime which binding class to build.
    return (LiveLessonInfomationFragmentBinding)bind(component, view, R.layout.live_lesson_infomation_fragment);
  }
}
