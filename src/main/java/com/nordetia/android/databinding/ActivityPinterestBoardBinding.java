/*
 * Wraps the Pinterest board screen's layout: inflate builds the view tree from
 * R.layout.activity_pinterest_board and hands it to bind, which finds twelve child views by id and
 * stores them in public final fields. Construction goes one way only: inflate, then bind, then the
 * private constructor. Callers use the fields to reach the toolbar, the two text inputs with their
 * containers and labels, and the add-board button without calling findViewById themselves. If any
 * required view is absent, bind throws before a binding exists, so a returned instance never has a
 * null field.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.nordetia.android.R;
import com.nordetia.android.legacy.views.text.TextInputLayout;

public final class ActivityPinterestBoardBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which returns it as a
   * CoordinatorLayout; bind's cast is what fixes that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarContainer;

  @NonNull
  public final Button pinterestBoardAddNewBoard;

  @NonNull
  public final FrameLayout pinterestBoardContainer;

  @NonNull
  public final ConstraintLayout pinterestBoardContentContainer;

  @NonNull
  public final TextView pinterestBoardLabel;

  @NonNull
  public final TextInputEditText pinterestBoardPinTitle;

  /**
   * Both input containers use the app's own TextInputLayout class, not the Material one, so a
   * layout that puts a Material TextInputLayout at these ids fails with a ClassCastException when
   * bind assigns the view.
   */
  @NonNull
  public final TextInputLayout pinterestBoardPinTitleContainer;

  @NonNull
  public final TextView pinterestBoardPinTitleLabel;

  @NonNull
  public final TextInputEditText pinterestBoardUrl;

  @NonNull
  public final TextInputLayout pinterestBoardUrlContainer;

  @NonNull
  public final TextView pinterestBoardUrlLabel;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPinterestBoardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarContainer, @NonNull Button pinterestBoardAddNewBoard,
      @NonNull FrameLayout pinterestBoardContainer,
      @NonNull ConstraintLayout pinterestBoardContentContainer,
      @NonNull TextView pinterestBoardLabel, @NonNull TextInputEditText pinterestBoardPinTitle,
      @NonNull TextInputLayout pinterestBoardPinTitleContainer,
      @NonNull TextView pinterestBoardPinTitleLabel, @NonNull TextInputEditText pinterestBoardUrl,
      @NonNull TextInputLayout pinterestBoardUrlContainer,
      @NonNull TextView pinterestBoardUrlLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarContainer = appBarContainer;
    this.pinterestBoardAddNewBoard = pinterestBoardAddNewBoard;
    this.pinterestBoardContainer = pinterestBoardContainer;
    this.pinterestBoardContentContainer = pinterestBoardContentContainer;
    this.pinterestBoardLabel = pinterestBoardLabel;
    this.pinterestBoardPinTitle = pinterestBoardPinTitle;
    this.pinterestBoardPinTitleContainer = pinterestBoardPinTitleContainer;
    this.pinterestBoardPinTitleLabel = pinterestBoardPinTitleLabel;
    this.pinterestBoardUrl = pinterestBoardUrl;
    this.pinterestBoardUrlContainer = pinterestBoardUrlContainer;
    this.pinterestBoardUrlLabel = pinterestBoardUrlLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinterestBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached;
    // the caller is expected to place it, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinterestBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; a non-null parent still supplies
    // layout params. When attachToParent is true the parent must be non-null, or the addView call
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pinterest_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPinterestBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, so the code after
    // the block runs only when a view was missing, with id still holding that view's id.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if
      // pinterest_board_label is absent, the first four lookups succeed, the fifth breaks out, and
      // only that id is reported even if later views are also missing.
      id = R.id.app_bar_container;
      AppBarLayout appBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appBarContainer == null) {
        break missingId;
      }

      id = R.id.pinterest_board_add_new_board;
      Button pinterestBoardAddNewBoard = ViewBindings.findChildViewById(rootView, id);
      if (pinterestBoardAddNewBoard == null) {
        break missingId;
      }

      id = R.id.pinterest_board_container;
      FrameLayout pinterestBoardContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinterestBoardContainer == null) {
        break missingId;
      }

      id = R.id.pinterest_board_content_container;
      ConstraintLayout pinterestBoardContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinterestBoardContentContainer == null) {
        break missingId;
      }

      id = R.id.pinterest_board_label;
      TextView pinterestBoardLabel = ViewBindings.findChildViewById(rootView, id);
      if (pinterestBoardLabel == null) {
        break missingId;
      }

      id = R.id.pinterest_board_pin_title;
      TextInputEditText pinterestBoardPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinterestBoardPinTitle == null) {
        break missingId;
      }

      id = R.id.pinterest_board_pin_title_container;
      TextInputLayout pinterestBoardPinTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinterestBoardPinTitleContainer == null) {
        break missingId;
      }

      id = R.id.pinterest_board_pin_title_label;
      TextView pinterestBoardPinTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (pinterestBoardPinTitleLabel == null) {
        break missingId;
      }

      id = R.id.pinterest_board_url;
      TextInputEditText pinterestBoardUrl = ViewBindings.findChildViewById(rootView, id);
      if (pinterestBoardUrl == null) {
        break missingId;
      }

      id = R.id.pinterest_board_url_container;
      TextInputLayout pinterestBoardUrlContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinterestBoardUrlContainer == null) {
        break missingId;
      }

      id = R.id.pinterest_board_url_label;
      TextView pinterestBoardUrlLabel = ViewBindings.findChildViewById(rootView, id);
      if (pinterestBoardUrlLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast; if the layout's top element is not a
      // CoordinatorLayout this throws ClassCastException rather than the missing-view error.
      return new ActivityPinterestBoardBinding((CoordinatorLayout) rootView, appBarContainer,
          pinterestBoardAddNewBoard, pinterestBoardContainer, pinterestBoardContentContainer,
          pinterestBoardLabel, pinterestBoardPinTitle, pinterestBoardPinTitleContainer,
          pinterestBoardPinTitleLabel, pinterestBoardUrl, pinterestBoardUrlContainer,
          pinterestBoardUrlLabel, toolbar);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
