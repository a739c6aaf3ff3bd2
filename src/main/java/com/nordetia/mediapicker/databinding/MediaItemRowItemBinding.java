/*
 * Binds the media_item_row_item layout: a FrameLayout root holding a label, a media frame, an
 * image, an overlay and an OrderedCheckboxView. inflate builds the view tree and passes its root
 * to bind, which looks up each child by id in a fixed order. bind either returns a binding holding
 * all of them or throws, naming the first id it could not find. The binding keeps no other state,
 * and all its fields are final.
 */
package com.nordetia.mediapicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.mediapicker.R;
import com.nordetia.mediapicker.view.OrderedCheckboxView;

public final class MediaItemRowItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final FrameLayout mediaFrameContainer;

  @NonNull
  public final ImageView mediaItemImageView;

  @NonNull
  public final View overlay;

  @NonNull
  public final OrderedCheckboxView selectItemContainer;

  private MediaItemRowItemBinding(@NonNull FrameLayout rootView, @NonNull TextView label,
      @NonNull FrameLayout mediaFrameContainer, @NonNull ImageView mediaItemImageView,
      @NonNull View overlay, @NonNull OrderedCheckboxView selectItemContainer) {
    this.rootView = rootView;
    this.label = label;
    this.mediaFrameContainer = mediaFrameContainer;
    this.mediaItemImageView = mediaItemImageView;
    this.overlay = overlay;
    this.selectItemContainer = selectItemContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaItemRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaItemRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent's layout parameters apply while the
    // call still returns the row's root. addView then attaches only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.media_item_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemRowItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.label;
      // findChildViewById searches below rootView, so the root itself is never matched, and a null
      // result stops the lookups at this id.
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.media_frame_container;
      FrameLayout mediaFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaFrameContainer == null) {
        break missingId;
      }

      id = R.id.media_item_image_view;
      ImageView mediaItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (mediaItemImageView == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // Because the checks run in this order, a row missing both label and select_item_container
      // reports only label.
      id = R.id.select_item_container;
      OrderedCheckboxView selectItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectItemContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout and throws ClassCastException otherwise.
      return new MediaItemRowItemBinding((FrameLayout) rootView, label, mediaFrameContainer,
          mediaItemImageView, overlay, selectItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
