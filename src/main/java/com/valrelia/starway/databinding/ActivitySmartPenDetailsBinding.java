/*
 * Binds activity_smart_pen_details, whose root is a DrawerLayout, to typed final references for
 * its action button container, three row layouts, drawer menu list, page indicator, scrolling and
 * zoomable containers, and nested title bar. The inflate overloads inflate the layout and pass the
 * root to bind, and bind can also be called on an existing root. bind resolves each required view
 * in order, reuses the root itself as drawerLayout, and wraps the included title bar in its own
 * binding. It either returns a fully populated instance or throws, naming the first view it did
 * not find.
 */
package com.valrelia.starway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrelia.starway.R;
import com.valrelia.starway.app.ui.pen.details.VerticalSmoothScrollingView;
import com.valrelia.starway.app.widgets.ZoomableContainer;

public final class ActivitySmartPenDetailsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayoutCompat actionButtonContainer;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking it up, so
   * getRoot() and drawerLayout can be used interchangeably.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayoutCompat llMachineSet;

  @NonNull
  public final LinearLayoutCompat llMyNote;

  @NonNull
  public final LinearLayoutCompat llStudyHistory;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final RecyclerView rvDrawerMenu;

  @NonNull
  public final VerticalSmoothScrollingView scrollingView;

  /**
   * Nested binding of the included title bar; reach its views through this object, not through a
   * View field.
   */
  @NonNull
  public final TitlebarCommonBinding titleBar;

  @NonNull
  public final TextView tvDrawerName;

  @NonNull
  public final TextView tvPageIndicator;

  @NonNull
  public final ZoomableContainer zoomableContainer;

  /**
   * Private; bind is the only caller, and it passes the cast root twice, once as rootView and once
   * as drawerLayout.
   */
  private ActivitySmartPenDetailsBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayoutCompat actionButtonContainer, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayoutCompat llMachineSet, @NonNull LinearLayoutCompat llMyNote,
      @NonNull LinearLayoutCompat llStudyHistory, @NonNull ConstraintLayout mainContent,
      @NonNull RecyclerView rvDrawerMenu, @NonNull VerticalSmoothScrollingView scrollingView,
      @NonNull TitlebarCommonBinding titleBar, @NonNull TextView tvDrawerName,
      @NonNull TextView tvPageIndicator, @NonNull ZoomableContainer zoomableContainer) {
    this.rootView = rootView;
    this.actionButtonContainer = actionButtonContainer;
    this.drawerLayout = drawerLayout;
    this.llMachineSet = llMachineSet;
    this.llMyNote = llMyNote;
    this.llStudyHistory = llStudyHistory;
    this.mainContent = mainContent;
    this.rvDrawerMenu = rvDrawerMenu;
    this.scrollingView = scrollingView;
    this.titleBar = titleBar;
    this.tvDrawerName = tvDrawerName;
    this.tvPageIndicator = tvPageIndicator;
    this.zoomableContainer = zoomableContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartPenDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and its
    // root-level layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartPenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies LayoutParams during inflation; attaching happens
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_smart_pen_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartPenDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    // A null lookup breaks out of this labelled block to the throw below; the constructor is
    // reached only after all eleven lookups succeed.
    missingId: {
      id = R.id.action_button_container;
      LinearLayoutCompat actionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonContainer == null) {
        break missingId;
      }

      // The drawer field is the root itself, so there is no lookup or null check. Because this
      // cast runs after the first lookup, a root of another type fails here with
      // ClassCastException once action_button_container has been found, before any later view is
      // checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ll_machine_set;
      LinearLayoutCompat llMachineSet = ViewBindings.findChildViewById(rootView, id);
      if (llMachineSet == null) {
        break missingId;
      }

      id = R.id.ll_my_note;
      LinearLayoutCompat llMyNote = ViewBindings.findChildViewById(rootView, id);
      if (llMyNote == null) {
        break missingId;
      }

      id = R.id.ll_study_history;
      LinearLayoutCompat llStudyHistory = ViewBindings.findChildViewById(rootView, id);
      if (llStudyHistory == null) {
        break missingId;
      }

      id = R.id.mainContent;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rvDrawerMenu;
      RecyclerView rvDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawerMenu == null) {
        break missingId;
      }

      id = R.id.scrollingView;
      VerticalSmoothScrollingView scrollingView = ViewBindings.findChildViewById(rootView, id);
      if (scrollingView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so TitlebarCommonBinding.bind never receives
      // null.
      TitlebarCommonBinding binding_titleBar = TitlebarCommonBinding.bind(titleBar);

      id = R.id.tvDrawerName;
      TextView tvDrawerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerName == null) {
        break missingId;
      }

      id = R.id.tvPageIndicator;
      TextView tvPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvPageIndicator == null) {
        break missingId;
      }

      id = R.id.zoomableContainer;
      ZoomableContainer zoomableContainer = ViewBindings.findChildViewById(rootView, id);
      if (zoomableContainer == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same DrawerLayout reference.
      return new ActivitySmartPenDetailsBinding((DrawerLayout) rootView, actionButtonContainer,
          drawerLayout, llMachineSet, llMyNote, llStudyHistory, mainContent, rvDrawerMenu,
          scrollingView, binding_titleBar, tvDrawerName, tvPageIndicator, zoomableContainer);
    }
    // id still holds the ID whose lookup failed, for example R.id.rvDrawerMenu if the menu list
    // was absent. getResourceName turns that ID into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
