/*
 * Holds typed references to the RelativeLayout root of the fb_comment_subview resource and to
 * three views under it: an AppCompatImageView and two TextViews. Both inflate overloads end in
 * bind, which finds all three before the private constructor runs, so a returned instance never
 * has a null field. A missing ID raises a NullPointerException naming the first absent one.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class FbCommentSubviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ratingIcon;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView venueText;

  private FbCommentSubviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ratingIcon, @NonNull TextView reviewText,
      @NonNull TextView venueText) {
    this.rootView = rootView;
    this.ratingIcon = ratingIcon;
    this.reviewText = reviewText;
    this.venueText = venueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbCommentSubviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbCommentSubviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes it return this layout's root instead of parent;
    // attachToParent true then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fb_comment_subview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbCommentSubviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rating_icon;
      // Typed as AppCompatImageView, so a plain ImageView at rating_icon would fail the cast here
      // rather than break out.
      AppCompatImageView ratingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingIcon == null) {
        break missingId;
      }

      id = R.id.review_text;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.venue_text;
      TextView venueText = ViewBindings.findChildViewById(rootView, id);
      if (venueText == null) {
        break missingId;
      }

      // reviewText and venueText are both TextViews, so swapping them would compile but cross the
      // fields; a root that is not a RelativeLayout fails the cast.
      return new FbCommentSubviewBinding((RelativeLayout) rootView, ratingIcon, reviewText,
          venueText);
    }
    // With only venue_text absent, the message ends in id/venue_text after the package and type
    // parts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
