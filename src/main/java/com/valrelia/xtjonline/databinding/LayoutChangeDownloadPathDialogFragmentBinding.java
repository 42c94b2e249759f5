/*
 * Declares the typed view handle for the download-path dialog layout. Its public final fields
 * expose the icons, texts, dividers and two constraint containers, and the constructor sets each
 * of them once. A bindable DismissHandler field holds the object the concrete subclass calls when
 * the confirm icon is tapped. setHandler is left to that subclass.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.ui.dialogfragment.ChangeDownloadPathDialogFragment;

public abstract class LayoutChangeDownloadPathDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final View dividerTwo;

    @Bindable
    protected ChangeDownloadPathDialogFragment.DismissHandler handler;

    /**
     * The only view in this layout that the subclass gives a click listener.
     */
    @NonNull
    public final ImageView confirmIcon;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final AppCompatImageView pathIcon;

    @NonNull
    public final TextView pathText;

    @NonNull
    public final ConstraintLayout pathLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * The subclass must pass views in this parameter order, which differs from the field order.
     * Same-typed arguments swapped by mistake would still compile.
     */
    protected LayoutChangeDownloadPathDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeIcon, AppCompatImageView pathIcon, ImageView confirmIcon, ConstraintLayout topLayout, ConstraintLayout pathLayout, View dividerOne, View dividerTwo, View dividerThree, TextView titleText, TextView pathText, TextView hintText, TextView cancelText, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.pathIcon = pathIcon;
        this.confirmIcon = confirmIcon;
        this.topLayout = topLayout;
        this.pathLayout = pathLayout;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.titleText = titleText;
        this.pathText = pathText;
        this.hintText = hintText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    /**
     * The subclass stores the handler and requests a rebind. A null handler makes confirm taps do
     * nothing.
     */
    public abstract void setHandler(@Nullable ChangeDownloadPathDialogFragment.DismissHandler handler);
}
