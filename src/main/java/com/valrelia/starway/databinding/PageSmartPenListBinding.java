/*
 * Binds the page_smart_pen_list layout, whose root is a FrameLayout, to typed fields. The layout
 * holds a SmartRefreshLayout, a RecyclerView, an empty-state group and an error-state group with a
 * retry button. inflate turns the resource into views and passes the root to bind. bind resolves
 * the nine required ids in order and builds the binding, or throws naming the first missing id.
 * Every view, including both state groups, must exist in the layout; the binding holds references
 * only and decides nothing about which group is visible.
 */
package com.valrelia.starway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.starway.R;

public final class PageSmartPenListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final ConstraintLayout emptyStateLayout;

    @NonNull
    public final ConstraintLayout errorStateLayout;

    @NonNull
    public final ImageView ivEmptyIcon;

    @NonNull
    public final ImageView ivErrorIcon;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as SmartRefreshLayout, so callers reach its refresh API directly. The cast on
     * assignment in bind fails if the view with this id is another class.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvEmptyText;

    @NonNull
    public final TextView tvErrorText;

    /**
     * Private, so only bind calls it. Several parameters share a type (two ConstraintLayout, two
     * ImageView, two TextView), so a swapped argument would still compile and bind the wrong view.
     */
    private PageSmartPenListBinding(@NonNull FrameLayout rootView, @NonNull Button btnRetry,
            @NonNull ConstraintLayout emptyStateLayout,
            @NonNull ConstraintLayout errorStateLayout, @NonNull ImageView ivEmptyIcon,
            @NonNull ImageView ivErrorIcon, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvEmptyText,
            @NonNull TextView tvErrorText) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.emptyStateLayout = emptyStateLayout;
        this.errorStateLayout = errorStateLayout;
        this.ivEmptyIcon = ivEmptyIcon;
        this.ivErrorIcon = ivErrorIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvEmptyText = tvEmptyText;
        this.tvErrorText = tvErrorText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageSmartPenListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root itself when attachToParent is true, which
     * needs a non-null parent. The root is added before bind runs, so a missing view leaves it
     * attached to parent.
     */
    @NonNull
    public static PageSmartPenListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.page_smart_pen_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageSmartPenListBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id and report it below.
        int id;
        // id is set before every lookup, so a break leaves it naming the first view not found, in
        // the order written.
        missingId: {
            id = R.id.btnRetry;
            Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.emptyStateLayout;
            ConstraintLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateLayout == null) {
                break missingId;
            }

            id = R.id.errorStateLayout;
            ConstraintLayout errorStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorStateLayout == null) {
                break missingId;
            }

            id = R.id.ivEmptyIcon;
            ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyIcon == null) {
                break missingId;
            }

            id = R.id.ivErrorIcon;
            ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivErrorIcon == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tvEmptyText;
            TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyText == null) {
                break missingId;
            }

            id = R.id.tvErrorText;
            TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorText == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all nine children are found. A root of
            // another type fails here with ClassCastException, after any missing-view error would
            // already have been raised.
            return new PageSmartPenListBinding((FrameLayout) rootView, btnRetry, emptyStateLayout,
                    errorStateLayout, ivEmptyIcon, ivErrorIcon, recyclerView, refreshLayout,
                    tvEmptyText, tvErrorText);
        }
        // Reached only by a break. getResourceName turns id into the package:id/entry form, so the
        // message ends in id/tvErrorText when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
