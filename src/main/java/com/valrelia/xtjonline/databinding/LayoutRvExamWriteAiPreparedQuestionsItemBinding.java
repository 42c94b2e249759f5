/*
 * Declares the handles for a question list-item layout, a ConstraintLayout root with one TextView
 * and two ImageFilterViews, and the static ways to build or look up the binding. Overloads without
 * a component pass DataBindingUtil's default component. Every path ends in inflateInternal or bind
 * with layout_rv_exam_write_ai_prepared_questions_item, so the returned type always matches that
 * layout.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvExamWriteAiPreparedQuestionsItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final ImageFilterView viewArrowBg;

    @NonNull
    public final ImageFilterView viewCircle;

    /**
     * The subclass passes the views already cast in this parameter order. _localFieldCount sizes
     * the observed-field table in ViewDataBinding.
     */
    public LayoutRvExamWriteAiPreparedQuestionsItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout layoutRoot, TextView tvQuestion,
            ImageFilterView viewArrowBg, ImageFilterView viewCircle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.tvQuestion = tvQuestion;
        this.viewArrowBg = viewArrowBg;
        this.viewCircle = viewCircle;
    }

    @NonNull
    public static LayoutRvExamWriteAiPreparedQuestionsItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRvExamWriteAiPreparedQuestionsItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Adds the default component and defers to the two-argument inflate, which never attaches
        // to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRvExamWriteAiPreparedQuestionsItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the root is returned detached, and LayoutInflater
        // applies no layout params from a parent.
        return ViewDataBinding.<LayoutRvExamWriteAiPreparedQuestionsItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_write_ai_prepared_questions_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static LayoutRvExamWriteAiPreparedQuestionsItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the new view to root, and the binding is returned in both cases.
        return ViewDataBinding.<LayoutRvExamWriteAiPreparedQuestionsItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_write_ai_prepared_questions_item, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutRvExamWriteAiPreparedQuestionsItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout id.
        return (LayoutRvExamWriteAiPreparedQuestionsItemBinding)bind(component, view, R.layout.layout_rv_exam_write_ai_prepared_questions_item);
    }

    public static LayoutRvExamWriteAiPreparedQuestionsItemBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
