/*
 * Declares the typed view fields for the local playing layout and the static ways to obtain a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_local_playing, and every bind overload ends in ViewDataBinding.bind with the
 * same layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores views that a subclass has
 * already found and cast.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class ActivityLocalPlayingBinding extends ViewDataBinding {

    @NonNull
    public final LayoutLessonNoteEditorBinding layoutEditNote;

    @NonNull
    public final ConstraintLayout layoutEditNoteRoot;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final com.valrelia.xtjonline.widget.gsy.LandlayoutPlayer videoPlayer;

    /**
     * Each field is assigned once here and, being final, cannot be replaced later;
     * _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    public ActivityLocalPlayingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutLessonNoteEditorBinding layoutEditNote,
        ConstraintLayout layoutEditNoteRoot,
        androidx.constraintlayout.widget.ConstraintLayout rootView,
        com.valrelia.xtjonline.widget.gsy.LandlayoutPlayer videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEditNote = layoutEditNote;
        this.layoutEditNoteRoot = layoutEditNoteRoot;
        this.rootView = rootView;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static ActivityLocalPlayingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocalPlayingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLocalPlayingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLocalPlayingBinding>inflateInternal(inflater, R.layout.activity_local_playing, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLocalPlayingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLocalPlayingBinding>inflateInternal(inflater, R.layout.activity_local_playing, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from activity_local_playing, because the cast
     * assumes the binding created for that layout id.
     */
    public static ActivityLocalPlayingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLocalPlayingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLocalPlayingBinding)bind(component, view, R.layout.activity_local_playing);
    }
}
