/*
 * Declares the typed handles for a list-item layout: a ShadowLayout root, a selection ImageView
 * and three TextViews. It also offers static ways to obtain the binding. The inflate overloads
 * without a component fill in DataBindingUtil's default component and end in inflateInternal with
 * this layout's resource id. The bind overloads wrap a view that was already inflated from the
 * same layout.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class LayoutRvExamRoomModeQuantaoItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final ShadowLayout layoutRoot;

    @NonNull
    public final TextView tvQuestionNum;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive already cast by the subclass constructor. _localFieldCount is passed up so
     * ViewDataBinding can size its observed-field table.
     */
    public LayoutRvExamRoomModeQuantaoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSelected, ShadowLayout layoutRoot, TextView tvQuestionNum, TextView tvTime,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelected = ivSelected;
        this.layoutRoot = layoutRoot;
        this.tvQuestionNum = tvQuestionNum;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutRvExamRoomModeQuantaoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so callers never handle
        // a component themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRvExamRoomModeQuantaoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRvExamRoomModeQuantaoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false returns a detached root. Because LayoutInflater has no
        // parent to build layout params from, the root's layout_ attributes are not applied.
        return ViewDataBinding.<LayoutRvExamRoomModeQuantaoItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_room_mode_quantao_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static LayoutRvExamRoomModeQuantaoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root, and the binding is returned either
        // way.
        return ViewDataBinding.<LayoutRvExamRoomModeQuantaoItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_room_mode_quantao_item, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutRvExamRoomModeQuantaoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through the layout id, so the view must come from
        // layout_rv_exam_room_mode_quantao_item for the cast to hold.
        return (LayoutRvExamRoomModeQuantaoItemBinding)bind(component, view, R.layout.layout_rv_exam_room_mode_quantao_item);
    }

    public static LayoutRvExamRoomModeQuantaoItemBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
