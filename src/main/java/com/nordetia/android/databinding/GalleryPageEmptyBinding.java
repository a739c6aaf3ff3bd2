/*
 * Wraps the gallery_page_empty layout, a MaterialCardView root holding an AppCompatImageView and
 * an ImageView. inflate creates the tree and hands it to bind. bind looks up add_frame and then
 * background_container, and throws a NullPointerException naming the first one missing. The root
 * card is exposed twice, through getRoot() and through frameContainer.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.nordetia.android.R;

public final class GalleryPageEmptyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView addFrame;

  @NonNull
  public final ImageView backgroundContainer;

  /**
   * This is the same object as rootView; bind takes it from the root instead of searching the
   * children.
   */
  @NonNull
  public final MaterialCardView frameContainer;

  private GalleryPageEmptyBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView addFrame, @NonNull ImageView backgroundContainer,
      @NonNull MaterialCardView frameContainer) {
    this.rootView = rootView;
    this.addFrame = addFrame;
    this.backgroundContainer = backgroundContainer;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryPageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryPageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; the view is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gallery_page_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryPageEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the two child lookups can break out of this block, so the error names add_frame or
    // background_container, whichever is missing first.
    missingId: {
      id = R.id.add_frame;
      AppCompatImageView addFrame = ViewBindings.findChildViewById(rootView, id);
      if (addFrame == null) {
        break missingId;
      }

      id = R.id.background_container;
      ImageView backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      // No id is set here because the root needs no search. A root that is not a MaterialCardView
      // throws ClassCastException at this cast.
      MaterialCardView frameContainer = (MaterialCardView) rootView;

      return new GalleryPageEmptyBinding((MaterialCardView) rootView, addFrame, backgroundContainer,
          frameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
