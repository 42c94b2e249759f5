/*
 * Abstract binding for the offline wrong-question exam layout that exposes an empty-state Group
 * together with its image and text. A ConstraintLayout Group forwards its visibility to every view
 * it references, so one visibility change on emptyGroup covers the whole empty state. Instances
 * are created by inflate or bind. The short overloads supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones, which call inflateInternal or bind with this layout's
 * resource id.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutFragmentExamWriteWrongQuestionOfflineBinding extends ViewDataBinding {
    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final ImageView emptyIv;

    @NonNull
    public final TextView emptyTv;

    /**
     * All three views are final and assigned once here, after the superclass has recorded the
     * component, root and local field count.
     */
    public LayoutFragmentExamWriteWrongQuestionOfflineBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Group emptyGroup, ImageView emptyIv, TextView emptyTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyGroup = emptyGroup;
        this.emptyIv = emptyIv;
        this.emptyTv = emptyTv;
    }

    public static LayoutFragmentExamWriteWrongQuestionOfflineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFragmentExamWriteWrongQuestionOfflineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFragmentExamWriteWrongQuestionOfflineBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout id.
        return (LayoutFragmentExamWriteWrongQuestionOfflineBinding)bind(component, view, R.layout.layout_fragment_exam_write_wrong_question_offline);
    }

    @Deprecated
    @NonNull
    public static LayoutFragmentExamWriteWrongQuestionOfflineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot are passed straight through, so attaching the root is the
        // caller's choice.
        return (LayoutFragmentExamWriteWrongQuestionOfflineBinding)inflateInternal(inflater, R.layout.layout_fragment_exam_write_wrong_question_offline, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFragmentExamWriteWrongQuestionOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFragmentExamWriteWrongQuestionOfflineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root for the caller to attach.
        return (LayoutFragmentExamWriteWrongQuestionOfflineBinding)inflateInternal(inflater, R.layout.layout_fragment_exam_write_wrong_question_offline, null, false, component);
    }
}
