/*
 * Binds the hashtag detail screen: a LinearLayout holding a toolbar and app bar, the hashtag image
 * with a video overlay, text views for the tag, description and like and comment counts, and two
 * action buttons. Either inflate overload creates the tree and calls bind. bind looks up all
 * eleven children by id in a fixed order and builds the binding only after every one is found; the
 * first absent id aborts with an exception. The resulting fields are final and non-null, so screen
 * code can use them without checks for as long as it holds this binding.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filledbutton.FilledButtonView;

public final class InstagramHashtagDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hashtagCommentCountTextView;

  @NonNull
  public final TextView hashtagDescriptionTextView;

  @NonNull
  public final ImageView hashtagImageView;

  @NonNull
  public final TextView hashtagLikeCountTextView;

  /**
   * A LinearLayout in its own right, separate from the root; it is found by id, while the root
   * comes from getRoot.
   */
  @NonNull
  public final LinearLayout hashtagMetaDataView;

  @NonNull
  public final TextView hashtagTextView;

  @NonNull
  public final Button openInInstagramButton;

  /**
   * Typed as the custom FilledButtonView; if the view under repost_button is another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FilledButtonView repostButton;

  /**
   * Found at any depth below the root, so how it is nested within the layout does not affect the
   * lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final ImageView videoOverlay;

  /**
   * Takes the root plus the eleven children in the same order bind finds them; only bind calls it.
   */
  private InstagramHashtagDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hashtagCommentCountTextView, @NonNull TextView hashtagDescriptionTextView,
      @NonNull ImageView hashtagImageView, @NonNull TextView hashtagLikeCountTextView,
      @NonNull LinearLayout hashtagMetaDataView, @NonNull TextView hashtagTextView,
      @NonNull Button openInInstagramButton, @NonNull FilledButtonView repostButton,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarContainer,
      @NonNull ImageView videoOverlay) {
    this.rootView = rootView;
    this.hashtagCommentCountTextView = hashtagCommentCountTextView;
    this.hashtagDescriptionTextView = hashtagDescriptionTextView;
    this.hashtagImageView = hashtagImageView;
    this.hashtagLikeCountTextView = hashtagLikeCountTextView;
    this.hashtagMetaDataView = hashtagMetaDataView;
    this.hashtagTextView = hashtagTextView;
    this.openInInstagramButton = openInInstagramButton;
    this.repostButton = repostButton;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.videoOverlay = videoOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstagramHashtagDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstagramHashtagDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the flag is applied below, so the root is added to the parent
    // at most once.
    View root = inflater.inflate(R.layout.instagram_hashtag_detail_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstagramHashtagDetailActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves this block with id set to the failed lookup; the block can only end in a
    // break or in the return at its end.
    missingId: {
      id = R.id.hashtag_comment_count_text_view;
      TextView hashtagCommentCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (hashtagCommentCountTextView == null) {
        break missingId;
      }

      id = R.id.hashtag_description_text_view;
      TextView hashtagDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (hashtagDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.hashtag_image_view;
      ImageView hashtagImageView = ViewBindings.findChildViewById(rootView, id);
      if (hashtagImageView == null) {
        break missingId;
      }

      id = R.id.hashtag_like_count_text_view;
      TextView hashtagLikeCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (hashtagLikeCountTextView == null) {
        break missingId;
      }

      id = R.id.hashtag_meta_data_view;
      LinearLayout hashtagMetaDataView = ViewBindings.findChildViewById(rootView, id);
      if (hashtagMetaDataView == null) {
        break missingId;
      }

      id = R.id.hashtag_text_view;
      TextView hashtagTextView = ViewBindings.findChildViewById(rootView, id);
      if (hashtagTextView == null) {
        break missingId;
      }

      id = R.id.open_in_instagram_button;
      Button openInInstagramButton = ViewBindings.findChildViewById(rootView, id);
      if (openInInstagramButton == null) {
        break missingId;
      }

      id = R.id.repost_button;
      FilledButtonView repostButton = ViewBindings.findChildViewById(rootView, id);
      if (repostButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Last lookup: once ten earlier checks have passed, a missing overlay alone yields an
      // exception naming video_overlay's resource.
      id = R.id.video_overlay;
      ImageView videoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoOverlay == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed, so a wrong root type
      // shows up as ClassCastException rather than as a missing-id error.
      return new InstagramHashtagDetailActivityBinding((LinearLayout) rootView,
          hashtagCommentCountTextView, hashtagDescriptionTextView, hashtagImageView,
          hashtagLikeCountTextView, hashtagMetaDataView, hashtagTextView, openInInstagramButton,
          repostButton, toolbar, toolbarContainer, videoOverlay);
    }
    // For example, if hashtag_image_view is absent, the first two lookups pass, the third breaks,
    // and id still holds R.id.hashtag_image_view, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
