/*
 * Binds the activity_smart_pen layout to typed, final references so callers can reach its search
 * box, tab strip, pager, disconnect tip and nested title bar without repeated lookups. Callers get
 * an instance from either inflate overload, which inflates the layout and hands the root to bind,
 * or by calling bind directly on a root that is already inflated. bind resolves every required
 * view in a fixed order. It either builds the object or throws, naming the first view that was
 * absent, so a returned instance never holds a null field.
 */
package com.valrelia.starway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valrelia.starway.R;

public final class ActivitySmartPenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout connected;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the binding of the included title bar layout rather than the View itself, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final TitlebarCommonBinding titleBar;

  @NonNull
  public final TextView tvDisConnectTips;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view.
   */
  private ActivitySmartPenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout connected, @NonNull EditText etSearch,
      @NonNull ImageView ivSearch, @NonNull ConstraintLayout searchContainer,
      @NonNull TabLayout tabLayout, @NonNull TitlebarCommonBinding titleBar,
      @NonNull TextView tvDisConnectTips, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.connected = connected;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.searchContainer = searchContainer;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvDisConnectTips = tvDisConnectTips;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartPenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root-level layout_ attributes are not turned
    // into LayoutParams and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from parent
    // while leaving attaching to the check below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_smart_pen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartPenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    // Each step sets id before searching, and a null result breaks out of this block past the
    // constructor to the throw below. Lookups run in declaration order, so when several views are
    // absent only the first, for example connected, is named.
    missingId: {
      id = R.id.connected;
      ConstraintLayout connected = ViewBindings.findChildViewById(rootView, id);
      if (connected == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so TitlebarCommonBinding.bind never receives null and the
      // field stores its nested binding.
      TitlebarCommonBinding binding_titleBar = TitlebarCommonBinding.bind(titleBar);

      id = R.id.tvDisConnectTips;
      TextView tvDisConnectTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDisConnectTips == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivitySmartPenBinding((ConstraintLayout) rootView, connected, etSearch, ivSearch,
          searchContainer, tabLayout, binding_titleBar, tvDisConnectTips, viewPager);
    }
    // getResourceName turns the failed ID into its full package:type/entry name, so the message
    // ends in id/tabLayout if that lookup was the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
