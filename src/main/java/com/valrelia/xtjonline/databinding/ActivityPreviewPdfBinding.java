/*
 * Base binding for the PDF-preview screen, holding the root container, the included title binding
 * and a PDFView. It also provides factory methods that inflate its layout.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActivityPreviewPdfBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat containerLayout;

  @NonNull
  public final LayoutCommonTitleBinding includeTitle;

  @NonNull
  public final PDFView pdfView;

  protected ActivityPreviewPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat containerLayout, LayoutCommonTitleBinding includeTitle, PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.includeTitle = includeTitle;
    this.pdfView = pdfView;
  }

  @NonNull
  public static ActivityPreviewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component. To use a different one, pass it through the other
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.activity_preview_pdf with no parent and without attaching it, so the
    // caller must add the root view itself. The cast assumes that layout maps to this binding.
    return (ActivityPreviewPdfBinding) ViewDataBinding.inflateInternal(inflater, com.valrelia.xtjonline.R.layout.activity_preview_pdf, null, false, component);
  }
}
