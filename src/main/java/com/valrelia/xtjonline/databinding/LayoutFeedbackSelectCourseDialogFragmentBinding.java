/*
 * Abstract binding for the course-selection feedback dialog layout. It exposes the empty-state
 * container and image, the close icon, the course RecyclerView and the title as final views, plus
 * a bindable click handler in mClick. The handler is assigned through the abstract setClick and
 * read back through getClick. Instances come from inflate, which builds the layout, or bind, which
 * wraps an existing view. Each short overload supplies DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that calls inflateInternal or bind with this layout's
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.FeedbackSelectCourseDialogFragment;

public abstract class LayoutFeedbackSelectCourseDialogFragmentBinding extends ViewDataBinding {
    @Bindable
    protected FeedbackSelectCourseDialogFragment.ClickHandler mClick;

    @NonNull
    public final ConstraintLayout emptyContainer;

    @NonNull
    public final ImageView emptyIv;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvSelectCourse;

    @NonNull
    public final TextView tvTitle;

    /**
     * The five views are stored in the order they are declared here, so a subclass must pass its
     * located views in that same order.
     */
    public LayoutFeedbackSelectCourseDialogFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout emptyContainer, ImageView emptyIv, ImageView ivClose,
            RecyclerView rvSelectCourse, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyContainer = emptyContainer;
        this.emptyIv = emptyIv;
        this.ivClose = ivClose;
        this.rvSelectCourse = rvSelectCourse;
        this.tvTitle = tvTitle;
    }

    public static LayoutFeedbackSelectCourseDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFeedbackSelectCourseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Declared abstract here; the concrete binding stores the handler in mClick, sets a dirty bit
     * and notifies property 2.
     */
    public abstract void setClick(@Nullable FeedbackSelectCourseDialogFragment.ClickHandler Click);

    @Nullable
    public FeedbackSelectCourseDialogFragment.ClickHandler getClick() {
        // Returns whatever setClick last stored, which is null until a handler has been set.
        return mClick;
    }

    @Deprecated
    public static LayoutFeedbackSelectCourseDialogFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the layout id passed here matching the view's actual layout.
        return (LayoutFeedbackSelectCourseDialogFragmentBinding)bind(component, view, R.layout.layout_feedback_select_course_dialog_fragment);
    }

    @Deprecated
    @NonNull
    public static LayoutFeedbackSelectCourseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the overload that takes no parent, the parent and attachToRoot both come from the
        // caller here.
        return (LayoutFeedbackSelectCourseDialogFragmentBinding)inflateInternal(inflater, R.layout.layout_feedback_select_course_dialog_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFeedbackSelectCourseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFeedbackSelectCourseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root for the caller to attach.
        return (LayoutFeedbackSelectCourseDialogFragmentBinding)inflateInternal(inflater, R.layout.layout_feedback_select_course_dialog_fragment, null, false, component);
    }
}
