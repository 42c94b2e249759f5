/*
 * Abstract binding for the fragment_exam_write_news_collection layout that exposes its one
 * RecyclerView as rvContent. Callers use bind to wrap a view that is already inflated, or inflate
 * to create one. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads, which call ViewDataBinding's bind or inflateInternal with
 * this layout id and cast the result.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class FragmentExamWriteNewsCollectionBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so it refers to the same RecyclerView for the
   * binding's whole life.
   */
  @NonNull
  public final RecyclerView rvContent;

  public FragmentExamWriteNewsCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  public static FragmentExamWriteNewsCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExamWriteNewsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamWriteNewsCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_exam_write_news_collection; a view from
    // another layout gives a different binding type.
    return (FragmentExamWriteNewsCollectionBinding)bind(component, view, R.layout.fragment_exam_write_news_collection);
  }

  @NonNull
  @Deprecated
  public static FragmentExamWriteNewsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentExamWriteNewsCollectionBinding)inflateInternal(inflater, R.layout.fragment_exam_write_news_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamWriteNewsCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamWriteNewsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a container itself.
    return (FragmentExamWriteNewsCollectionBinding)inflateInternal(inflater, R.layout.fragment_exam_write_news_collection, null, false, component);
  }
}
