/*
 * Holds the views of the article detail screen (a NestedScrollView, a RecyclerView for
 * attachments, three text views and a WebView) as public fields and offers static ways to build or
 * attach an instance. The inflate overloads that take no component pass the library's default
 * component to the matching overload; the component-taking ones call inflateInternal with the
 * article layout id. bind wraps a view already inflated from that layout. The constructor just
 * stores the views and passes the component, root and local field count up to ViewDataBinding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

/**
 * Each field is final and public and is fixed once the constructor has run.
 */
public abstract class LayoutFragmentInfoDetailArticleBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAttachmentInfos;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvTimeInfo;

  @NonNull
  public final WebView wvNoticeContent;

  /**
   * The argument order must match the order in which the concrete binding passes its view slots.
   */
  protected LayoutFragmentInfoDetailArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView nestedScrollView, RecyclerView rvAttachmentInfos, TextView tvDisclaimer, TextView tvNoticeContent, TextView tvTimeInfo, WebView wvNoticeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.rvAttachmentInfos = rvAttachmentInfos;
    this.tvDisclaimer = tvDisclaimer;
    this.tvNoticeContent = tvNoticeContent;
    this.tvTimeInfo = tvTimeInfo;
    this.wvNoticeContent = wvNoticeContent;
  }

  @NonNull
  public static LayoutFragmentInfoDetailArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentInfoDetailArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the article layout into root, attaching only when attachToRoot is
    // true, and types the result as this class.
    return ViewDataBinding.<LayoutFragmentInfoDetailArticleBinding>inflateInternal(inflater, R.layout.layout_fragment_info_detail_article, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentInfoDetailArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, delegating to the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentInfoDetailArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached and the caller places it.
    return ViewDataBinding.<LayoutFragmentInfoDetailArticleBinding>inflateInternal(inflater, R.layout.layout_fragment_info_detail_article, null, false, component);
  }

  public static LayoutFragmentInfoDetailArticleBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentInfoDetailArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against the article layout id and casts the result to this class.
    return (LayoutFragmentInfoDetailArticleBinding)bind(component, view, R.layout.layout_fragment_info_detail_article);
  }
}
