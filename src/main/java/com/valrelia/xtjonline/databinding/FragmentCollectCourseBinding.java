/*
 * Typed handle for the fragment_collect_course layout. Its public final fields are ten views plus
 * emptyInclude, which is the binding of a nested layout rather than a View, and it has a bindable
 * CollectCourseFragment.ClickHandler. The constructor receives each of these references in a fixed
 * parameter order and stores it. getClick returns mClick, while setClick is abstract and left to
 * the concrete binding. The static bind and inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call the library with
 * R.layout.fragment_collect_course and cast the result.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.fragment.CollectCourseFragment;

public abstract class FragmentCollectCourseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final TextView cancelGuanLi;

  @NonNull
  public final ConstraintLayout cancelManagerContainer;

  @NonNull
  public final TextView delete;

  /**
   * This is a nested binding, so the included layout's views are reached through its own fields
   * rather than from here.
   */
  @NonNull
  public final LayoutEmptyOneBinding emptyInclude;

  /**
   * Typed as plain Views, so only View methods are available on these two without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView piLiangGuanLi;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectedAll;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Stays null until a concrete setClick stores a handler. getClick returns whatever is currently
   * held.
   */
  @Bindable
  protected CollectCourseFragment.ClickHandler mClick;

  public FragmentCollectCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomContainer, TextView cancelGuanLi,
      ConstraintLayout cancelManagerContainer, TextView delete,
      LayoutEmptyOneBinding emptyInclude, View line1, View line2, TextView piLiangGuanLi,
      RecyclerView recyclerView, TextView selectedAll, SmartRefreshLayout smartRefreshLayout) {
    // _localFieldCount tells the base class how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.cancelGuanLi = cancelGuanLi;
    this.cancelManagerContainer = cancelManagerContainer;
    this.delete = delete;
    this.emptyInclude = emptyInclude;
    this.line1 = line1;
    this.line2 = line2;
    this.piLiangGuanLi = piLiangGuanLi;
    this.recyclerView = recyclerView;
    this.selectedAll = selectedAll;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * The view must be the root of fragment_collect_course for the library's result to match the
   * cast.
   */
  public static FragmentCollectCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With it false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CollectCourseFragment.ClickHandler getClick() {
    return mClick;
  }

  /**
   * Implementations are expected to store the handler in mClick, because that is the field
   * getClick returns.
   */
  public abstract void setClick(@Nullable CollectCourseFragment.ClickHandler Click);

  @Deprecated
  public static FragmentCollectCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library creates for this layout id and view.
    return (FragmentCollectCourseBinding)bind(component, view, R.layout.fragment_collect_course);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here or in the parentless overload below, always with
    // R.layout.fragment_collect_course.
    return (FragmentCollectCourseBinding)inflateInternal(inflater, R.layout.fragment_collect_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the caller to attach the view. The root's XML
    // layout params are not applied until then.
    return (FragmentCollectCourseBinding)inflateInternal(inflater, R.layout.fragment_collect_course, null, false, component);
  }
}
