/*
 * Gives typed access to an edit text, a recycler view and a text view of one layout. Static
 * factories inflate the layout or attach to an existing view through the androidx data binding
 * library, defaulting to DataBindingUtil's default component. No bindable variables are declared,
 * so the binding exposes views only.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class LayoutDialogExamWriteQuestionGoodBadReasonBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInputReason;

    @NonNull
    public final RecyclerView rvReasons;

    @NonNull
    public final TextView tvCommit;

    /**
     * Only stores views the caller has already located; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public LayoutDialogExamWriteQuestionGoodBadReasonBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etInputReason, RecyclerView rvReasons, TextView tvCommit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputReason = etInputReason;
        this.rvReasons = rvReasons;
        this.tvCommit = tvCommit;
    }

    /**
     * Attaches to a view already inflated from this layout, using the default binding component.
     */
    public static LayoutDialogExamWriteQuestionGoodBadReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDialogExamWriteQuestionGoodBadReasonBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the library choosing the binding class by this layout id.
        return (LayoutDialogExamWriteQuestionGoodBadReasonBinding)bind(component, view, R.layout.layout_dialog_exam_write_question_good_bad_reason);
    }

    @NonNull
    public static LayoutDialogExamWriteQuestionGoodBadReasonBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDialogExamWriteQuestionGoodBadReasonBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters to the inflated view.
        return (LayoutDialogExamWriteQuestionGoodBadReasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_exam_write_question_good_bad_reason, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDialogExamWriteQuestionGoodBadReasonBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDialogExamWriteQuestionGoodBadReasonBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no root, the inflated view is returned detached from any parent.
        return (LayoutDialogExamWriteQuestionGoodBadReasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_exam_write_question_good_bad_reason, null, false, component);
    }
}
