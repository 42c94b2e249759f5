/*
 * Gives typed access to the views of the smart pen error question item: a handwriting image, two
 * LinearLayout containers and a RichQuestionTextView for the question. The inflate overloads build
 * item_smart_pen_error_question and pass the root to bind. bind finds the four children by ID in
 * order and either returns an instance with all of them or throws naming the first missing one.
 * The instance keeps no state beyond the view references.
 */
package com.valrelia.starway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrelia.starway.R;
import com.valrelia.starway.app.widgets.RichQuestionTextView;

public final class ItemSmartPenErrorQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHandwriting;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llQuestionMixed;

  @NonNull
  public final RichQuestionTextView tvQuestion;

  /**
   * Private so that only bind, after all four lookups succeed, can create an instance.
   */
  private ItemSmartPenErrorQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHandwriting, @NonNull LinearLayout llOptions,
      @NonNull LinearLayout llQuestionMixed, @NonNull RichQuestionTextView tvQuestion) {
    this.rootView = rootView;
    this.ivHandwriting = ivHandwriting;
    this.llOptions = llOptions;
    this.llQuestionMixed = llQuestionMixed;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartPenErrorQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no layout params from a container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartPenErrorQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this item's root; the parent, if any, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_smart_pen_error_question, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartPenErrorQuestionBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each step assigns id first, so a break leaves id naming the absent view for the exception
    // message.
    missingId: {
      id = R.id.ivHandwriting;
      ImageView ivHandwriting = ViewBindings.findChildViewById(rootView, id);
      if (ivHandwriting == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.llQuestionMixed;
      LinearLayout llQuestionMixed = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionMixed == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      // The result is cast to RichQuestionTextView on assignment, so a view of a different class
      // under this ID throws ClassCastException rather than breaking out.
      RichQuestionTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout.
      return new ItemSmartPenErrorQuestionBinding((LinearLayout) rootView, ivHandwriting, llOptions,
          llQuestionMixed, tvQuestion);
    }
    // getResourceName returns package:type/entry, so a missing question view ends the message with
    // :id/tvQuestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
