/*
 * Turns the fragment_story layout into typed view references. inflate builds the layout under an
 * optional parent and passes its root to bind. bind looks up nine required descendant views one
 * after another and calls the private constructor only when every lookup succeeded. A failed
 * lookup ends in an exception naming the missing id, so a caller either gets an instance with
 * every public field set or gets nothing.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.compose.view.MediaErrorView;
import com.nordetia.android.legacy.views.gallery.Gallery;
import com.nordetia.android.legacy.views.text.LabeledEditText;

public final class FragmentStoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete FrameLayout type
   * rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Gallery gallery;

  @NonNull
  public final MediaErrorView mediaErrors;

  @NonNull
  public final ConstraintLayout storyContentContainer;

  /**
   * The content container and this empty-state container are both required lookups, so the layout
   * must hold both at once; nothing here chooses which one is visible.
   */
  @NonNull
  public final LinearLayout storyEmptyStateContainer;

  @NonNull
  public final TextView storyEmptyStateCta;

  @NonNull
  public final TextView storyEmptyStateDescription;

  @NonNull
  public final ImageView storyEmptyStateImage;

  @NonNull
  public final LabeledEditText storyLink;

  @NonNull
  public final LabeledEditText storyNotes;

  /**
   * Private, so bind is the only way to build an instance, and its null checks are what back the
   * NonNull annotations on the fields.
   */
  private FragmentStoryBinding(@NonNull FrameLayout rootView, @NonNull Gallery gallery,
      @NonNull MediaErrorView mediaErrors, @NonNull ConstraintLayout storyContentContainer,
      @NonNull LinearLayout storyEmptyStateContainer, @NonNull TextView storyEmptyStateCta,
      @NonNull TextView storyEmptyStateDescription, @NonNull ImageView storyEmptyStateImage,
      @NonNull LabeledEditText storyLink, @NonNull LabeledEditText storyNotes) {
    this.rootView = rootView;
    this.gallery = gallery;
    this.mediaErrors = mediaErrors;
    this.storyContentContainer = storyContentContainer;
    this.storyEmptyStateContainer = storyEmptyStateContainer;
    this.storyEmptyStateCta = storyEmptyStateCta;
    this.storyEmptyStateDescription = storyEmptyStateDescription;
    this.storyEmptyStateImage = storyEmptyStateImage;
    this.storyLink = storyLink;
    this.storyNotes = storyNotes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with true it returns the parent instead
    // of the inflated root, and bind needs the root; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_story, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the lookup that failed, skipping the
    // constructor and reaching the error path below.
    missingId: {
      id = R.id.gallery;
      Gallery gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.media_errors;
      MediaErrorView mediaErrors = ViewBindings.findChildViewById(rootView, id);
      if (mediaErrors == null) {
        break missingId;
      }

      id = R.id.story_content_container;
      ConstraintLayout storyContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyContentContainer == null) {
        break missingId;
      }

      id = R.id.story_empty_state_container;
      LinearLayout storyEmptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyEmptyStateContainer == null) {
        break missingId;
      }

      id = R.id.story_empty_state_cta;
      TextView storyEmptyStateCta = ViewBindings.findChildViewById(rootView, id);
      if (storyEmptyStateCta == null) {
        break missingId;
      }

      id = R.id.story_empty_state_description;
      TextView storyEmptyStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (storyEmptyStateDescription == null) {
        break missingId;
      }

      id = R.id.story_empty_state_image;
      ImageView storyEmptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (storyEmptyStateImage == null) {
        break missingId;
      }

      id = R.id.story_link;
      LabeledEditText storyLink = ViewBindings.findChildViewById(rootView, id);
      if (storyLink == null) {
        break missingId;
      }

      id = R.id.story_notes;
      LabeledEditText storyNotes = ViewBindings.findChildViewById(rootView, id);
      if (storyNotes == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups passed, so a root that is not a FrameLayout
      // fails with ClassCastException rather than with the missing-view message.
      return new FragmentStoryBinding((FrameLayout) rootView, gallery, mediaErrors,
          storyContentContainer, storyEmptyStateContainer, storyEmptyStateCta,
          storyEmptyStateDescription, storyEmptyStateImage, storyLink, storyNotes);
    }
    // Example: if story_link is absent, id was last set to R.id.story_link, and getResourceName
    // turns it into a full resource name ending in id/story_link for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
