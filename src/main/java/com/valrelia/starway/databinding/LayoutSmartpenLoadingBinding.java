/*
 * Binds the views of the layout_smartpen_loading resource to typed fields, so callers reach them
 * without repeated findViewById calls. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up each required id in a fixed order and stops at the first one it
 * cannot find; callers that already hold an inflated root can call bind directly. The root must be
 * a VeilLayout, and it is exposed twice, through getRoot() and through the veilLayout field. A
 * finished binding only holds view references, and bind itself changes no view.
 */
package com.valrelia.starway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.androidveil.VeilLayout;
import com.valrelia.starway.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding keeps pointing at the same view objects for its whole life, even if the hierarchy is
 * later rearranged.
 */
public final class LayoutSmartpenLoadingBinding implements ViewBinding {
    /**
     * Same object as veilLayout. It stays private and is returned through getRoot(), which hands
     * it out with its VeilLayout type.
     */
    @NonNull
    private final VeilLayout rootView;

    /**
     * lay1 to lay6 are declared as LinearLayout. Assigning the generic lookup result in bind casts
     * to that type, so a view with one of these ids that is not a LinearLayout fails with
     * ClassCastException, not with the missing-view error.
     */
    @NonNull
    public final LinearLayout lay1;

    @NonNull
    public final LinearLayout lay2;

    @NonNull
    public final LinearLayout lay3;

    @NonNull
    public final LinearLayout lay4;

    @NonNull
    public final LinearLayout lay5;

    @NonNull
    public final LinearLayout lay6;

    /**
     * The skeleton* fields are typed only as View, so any view class with the matching id is
     * accepted. Callers must cast before using methods of a subclass.
     */
    @NonNull
    public final View skeletonCard1;

    @NonNull
    public final View skeletonCard12;

    @NonNull
    public final View skeletonCard2;

    @NonNull
    public final View skeletonCard21;

    @NonNull
    public final View skeletonCard22;

    @NonNull
    public final View skeletonCard31;

    @NonNull
    public final View skeletonCard32;

    @NonNull
    public final View skeletonCard33;

    @NonNull
    public final View skeletonCard71;

    @NonNull
    public final View skeletonCard72;

    @NonNull
    public final View skeletonContent1;

    @NonNull
    public final View skeletonContent2;

    @NonNull
    public final View skeletonContent3;

    @NonNull
    public final View skeletonContent4;

    @NonNull
    public final View skeletonContent5;

    @NonNull
    public final View skeletonListItem1;

    @NonNull
    public final View skeletonListItem12;

    @NonNull
    public final View skeletonListItem2;

    @NonNull
    public final View skeletonListItem21;

    @NonNull
    public final View skeletonListItem22;

    @NonNull
    public final View skeletonListItem23;

    @NonNull
    public final View skeletonListItem24;

    @NonNull
    public final View skeletonListItem25;

    @NonNull
    public final View skeletonListItem3;

    @NonNull
    public final View skeletonListItem32;

    @NonNull
    public final View skeletonListItem33;

    @NonNull
    public final View skeletonListItem4;

    @NonNull
    public final View skeletonListItem41;

    @NonNull
    public final View skeletonListItem42;

    @NonNull
    public final View skeletonListItem43;

    @NonNull
    public final View skeletonListItem5;

    @NonNull
    public final View skeletonListItem6;

    @NonNull
    public final View skeletonSubtitle;

    @NonNull
    public final View skeletonSubtitle1;

    @NonNull
    public final View skeletonTitle;

    @NonNull
    public final View skeletonTitle1;

    /**
     * Not looked up as a child: bind fills it by casting the root itself, so it is always the same
     * instance that getRoot() returns.
     */
    @NonNull
    public final VeilLayout veilLayout;

    /**
     * Only stores each reference in the field of the same name. Many parameters share the type
     * View, so a swapped argument in the call at the end of bind would still compile and silently
     * bind the wrong view.
     */
    private LayoutSmartpenLoadingBinding(@NonNull VeilLayout rootView, @NonNull LinearLayout lay1,
            @NonNull LinearLayout lay2, @NonNull LinearLayout lay3, @NonNull LinearLayout lay4,
            @NonNull LinearLayout lay5, @NonNull LinearLayout lay6, @NonNull View skeletonCard1,
            @NonNull View skeletonCard12, @NonNull View skeletonCard2, @NonNull View skeletonCard21,
            @NonNull View skeletonCard22, @NonNull View skeletonCard31, @NonNull View skeletonCard32,
            @NonNull View skeletonCard33, @NonNull View skeletonCard71, @NonNull View skeletonCard72,
            @NonNull View skeletonContent1, @NonNull View skeletonContent2, @NonNull View skeletonContent3,
            @NonNull View skeletonContent4, @NonNull View skeletonContent5, @NonNull View skeletonListItem1,
            @NonNull View skeletonListItem12, @NonNull View skeletonListItem2, @NonNull View skeletonListItem21,
            @NonNull View skeletonListItem22, @NonNull View skeletonListItem23, @NonNull View skeletonListItem24,
            @NonNull View skeletonListItem25, @NonNull View skeletonListItem3, @NonNull View skeletonListItem32,
            @NonNull View skeletonListItem33, @NonNull View skeletonListItem4, @NonNull View skeletonListItem41,
            @NonNull View skeletonListItem42, @NonNull View skeletonListItem43, @NonNull View skeletonListItem5,
            @NonNull View skeletonListItem6, @NonNull View skeletonSubtitle, @NonNull View skeletonSubtitle1,
            @NonNull View skeletonTitle, @NonNull View skeletonTitle1, @NonNull VeilLayout veilLayout) {
        this.rootView = rootView;
        this.lay1 = lay1;
        this.lay2 = lay2;
        this.lay3 = lay3;
        this.lay4 = lay4;
        this.lay5 = lay5;
        this.lay6 = lay6;
        this.skeletonCard1 = skeletonCard1;
        this.skeletonCard12 = skeletonCard12;
        this.skeletonCard2 = skeletonCard2;
        this.skeletonCard21 = skeletonCard21;
        this.skeletonCard22 = skeletonCard22;
        this.skeletonCard31 = skeletonCard31;
        this.skeletonCard32 = skeletonCard32;
        this.skeletonCard33 = skeletonCard33;
        this.skeletonCard71 = skeletonCard71;
        this.skeletonCard72 = skeletonCard72;
        this.skeletonContent1 = skeletonContent1;
        this.skeletonContent2 = skeletonContent2;
        this.skeletonContent3 = skeletonContent3;
        this.skeletonContent4 = skeletonContent4;
        this.skeletonContent5 = skeletonContent5;
        this.skeletonListItem1 = skeletonListItem1;
        this.skeletonListItem12 = skeletonListItem12;
        this.skeletonListItem2 = skeletonListItem2;
        this.skeletonListItem21 = skeletonListItem21;
        this.skeletonListItem22 = skeletonListItem22;
        this.skeletonListItem23 = skeletonListItem23;
        this.skeletonListItem24 = skeletonListItem24;
        this.skeletonListItem25 = skeletonListItem25;
        this.skeletonListItem3 = skeletonListItem3;
        this.skeletonListItem32 = skeletonListItem32;
        this.skeletonListItem33 = skeletonListItem33;
        this.skeletonListItem4 = skeletonListItem4;
        this.skeletonListItem41 = skeletonListItem41;
        this.skeletonListItem42 = skeletonListItem42;
        this.skeletonListItem43 = skeletonListItem43;
        this.skeletonListItem5 = skeletonListItem5;
        this.skeletonListItem6 = skeletonListItem6;
        this.skeletonSubtitle = skeletonSubtitle;
        this.skeletonSubtitle1 = skeletonSubtitle1;
        this.skeletonTitle = skeletonTitle;
        this.skeletonTitle1 = skeletonTitle1;
        this.veilLayout = veilLayout;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot to VeilLayout, so callers get that type
     * without a cast.
     */
    @Override
    @NonNull
    public VeilLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attach. The root's layout_*
     * attributes then produce no LayoutParams, and the caller must add the root to a container.
     */
    @NonNull
    public static LayoutSmartpenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false and is added by hand when
     * attachToParent is true. Passing parent still lets the inflater build LayoutParams that fit
     * it. When attachToParent is true, parent must not be null, or addView throws
     * NullPointerException. The returned binding holds the inflated root, not the parent.
     */
    @NonNull
    public static LayoutSmartpenLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_smartpen_loading, parent, false);
        // addView runs before bind, so if bind then throws for a missing view, the root stays
        // attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks that each required id resolves under rootView, then casts the root. It never
     * inflates, so it works on any already built hierarchy that contains every id listed below.
     */
    @NonNull
    public static LayoutSmartpenLoadingBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id and report it below.
        int id;
        // Each lookup assigns id before searching, so when a check breaks out, id still holds the
        // id that failed. The return at the end of the block is the only way out that skips the
        // throw.
        missingId: {
            // Ids are checked in this fixed order and only the first failure is reported. If
            // skeleton_card_2 and skeleton_title were both absent, the message would name only
            // skeleton_card_2, and a second run after restoring it would name skeleton_title.
            id = R.id.lay1;
            // Searches the views below rootView for the id. A null result, not an exception,
            // signals that the id is absent.
            LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
            if (lay1 == null) {
                break missingId;
            }

            id = R.id.lay2;
            LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
            if (lay2 == null) {
                break missingId;
            }

            id = R.id.lay3;
            LinearLayout lay3 = ViewBindings.findChildViewById(rootView, id);
            if (lay3 == null) {
                break missingId;
            }

            id = R.id.lay4;
            LinearLayout lay4 = ViewBindings.findChildViewById(rootView, id);
            if (lay4 == null) {
                break missingId;
            }

            id = R.id.lay5;
            LinearLayout lay5 = ViewBindings.findChildViewById(rootView, id);
            if (lay5 == null) {
                break missingId;
            }

            id = R.id.lay6;
            LinearLayout lay6 = ViewBindings.findChildViewById(rootView, id);
            if (lay6 == null) {
                break missingId;
            }

            // From here on the lookups target plain View, so only the presence of each id is
            // checked, not the view class.
            id = R.id.skeleton_card_1;
            View skeletonCard1 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonCard1 == null) {
                break missingId;
            }

            id = R.id.skeleton_card_12;
            View skeletonCard12 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonCard12 == null) {
                break missingId;
            }

            id = R.id.skeleton_card_2;
            View skeletonCard2 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonCard2 == null) {
                break missingId;
            }

            id = R.id.skeleton_card_21;
            View skeletonCard21 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonCard21 == null) {
                break missingId;
            }

            id = R.id.skeleton_card_22;
            View skeletonCard22 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonCard22 == null) {
                break missingId;
            }

            id = R.id.skeleton_card_31;
            View skeletonCard31 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonCard31 == null) {
                break missingId;
            }

            id = R.id.skeleton_card_32;
            View skeletonCard32 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonCard32 == null) {
                break missingId;
            }

            id = R.id.skeleton_card_33;
            View skeletonCard33 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonCard33 == null) {
                break missingId;
            }

            id = R.id.skeleton_card_71;
            View skeletonCard71 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonCard71 == null) {
                break missingId;
            }

            id = R.id.skeleton_card_72;
            View skeletonCard72 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonCard72 == null) {
                break missingId;
            }

            id = R.id.skeleton_content_1;
            View skeletonContent1 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonContent1 == null) {
                break missingId;
            }

            id = R.id.skeleton_content_2;
            View skeletonContent2 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonContent2 == null) {
                break missingId;
            }

            id = R.id.skeleton_content_3;
            View skeletonContent3 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonContent3 == null) {
                break missingId;
            }

            id = R.id.skeleton_content_4;
            View skeletonContent4 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonContent4 == null) {
                break missingId;
            }

            id = R.id.skeleton_content_5;
            View skeletonContent5 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonContent5 == null) {
                break missingId;
            }

            id = R.id.skeleton_list_item_1;
            View skeletonListItem1 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonListItem1 == null) {
                break missingId;
            }

            id = R.id.skeleton_list_item_12;
            View skeletonListItem12 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonListItem12 == null) {
                break missingId;
            }

            id = R.id.skeleton_list_item_2;
            View skeletonListItem2 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonListItem2 == null) {
                break missingId;
            }

            id = R.id.skeleton_list_item_21;
            View skeletonListItem21 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonListItem21 == null) {
                break missingId;
            }

            id = R.id.skeleton_list_item_22;
            View skeletonListItem22 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonListItem22 == null) {
                break missingId;
            }

            id = R.id.skeleton_list_item_23;
            View skeletonListItem23 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonListItem23 == null) {
                break missingId;
            }

            id = R.id.skeleton_list_item_24;
            View skeletonListItem24 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonListItem24 == null) {
                break missingId;
            }

            id = R.id.skeleton_list_item_25;
            View skeletonListItem25 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonListItem25 == null) {
                break missingId;
            }

            id = R.id.skeleton_list_item_3;
            View skeletonListItem3 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonListItem3 == null) {
                break missingId;
            }

            id = R.id.skeleton_list_item_32;
            View skeletonListItem32 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonListItem32 == null) {
                break missingId;
            }

            id = R.id.skeleton_list_item_33;
            View skeletonListItem33 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonListItem33 == null) {
                break missingId;
            }

            id = R.id.skeleton_list_item_4;
            View skeletonListItem4 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonListItem4 == null) {
                break missingId;
            }

            id = R.id.skeleton_list_item_41;
            View skeletonListItem41 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonListItem41 == null) {
                break missingId;
            }

            id = R.id.skeleton_list_item_42;
            View skeletonListItem42 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonListItem42 == null) {
                break missingId;
            }

            id = R.id.skeleton_list_item_43;
            View skeletonListItem43 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonListItem43 == null) {
                break missingId;
            }

            id = R.id.skeleton_list_item_5;
            View skeletonListItem5 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonListItem5 == null) {
                break missingId;
            }

            id = R.id.skeleton_list_item_6;
            View skeletonListItem6 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonListItem6 == null) {
                break missingId;
            }

            id = R.id.skeleton_subtitle;
            View skeletonSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (skeletonSubtitle == null) {
                break missingId;
            }

            id = R.id.skeleton_subtitle1;
            View skeletonSubtitle1 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonSubtitle1 == null) {
                break missingId;
            }

            id = R.id.skeleton_title;
            View skeletonTitle = ViewBindings.findChildViewById(rootView, id);
            if (skeletonTitle == null) {
                break missingId;
            }

            id = R.id.skeleton_title1;
            View skeletonTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonTitle1 == null) {
                break missingId;
            }

            // The root is cast only after every child lookup succeeds. A missing child is
            // therefore reported before a root of the wrong type, which fails here with
            // ClassCastException.
            VeilLayout veilLayout = (VeilLayout) rootView;

            // The same root goes in as both the first and the last argument, making rootView and
            // veilLayout one object. Argument positions must follow the constructor exactly.
            return new LayoutSmartpenLoadingBinding((VeilLayout) rootView, lay1, lay2, lay3, lay4,
                    lay5, lay6, skeletonCard1, skeletonCard12, skeletonCard2, skeletonCard21,
                    skeletonCard22, skeletonCard31, skeletonCard32, skeletonCard33, skeletonCard71,
                    skeletonCard72, skeletonContent1, skeletonContent2, skeletonContent3, skeletonContent4, skeletonContent5, skeletonListItem1, skeletonListItem12, skeletonListItem2, skeletonListItem21, skeletonListItem22, skeletonListItem23, skeletonListItem24, skeletonListItem25, skeletonListItem3, skeletonListItem32, skeletonListItem33, skeletonListItem4, skeletonListItem41, skeletonListItem42, skeletonListItem43, skeletonListItem5, skeletonListItem6, skeletonSubtitle, skeletonSubtitle1, skeletonTitle, skeletonTitle1, veilLayout);
        }
        // Converts the numeric id to its resource name, in the form package:id/entry, for example
        // com.valrelia.starway:id/lay3. The message then names the layout entry instead of a raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break. The message is the fixed prefix followed by the resource
        // name, for example one ending in id/skeleton_title1 when that is the first view missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
