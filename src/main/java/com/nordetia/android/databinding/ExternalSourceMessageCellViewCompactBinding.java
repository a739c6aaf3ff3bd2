/*
 * Holds typed references to the CardView root of the external_source_message_cell_view_compact
 * resource and to five views under it, using the same five IDs and field names as the non-compact
 * cell binding. Both inflate overloads end in bind, which finds every child before the private
 * constructor runs, so a returned instance has all fields non-null. A missing ID raises a
 * NullPointerException naming it, and a root that is not a CardView fails the cast.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ExternalSourceMessageCellViewCompactBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bylineView;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView sourceTitleView;

  @NonNull
  public final TextView timestampView;

  private ExternalSourceMessageCellViewCompactBinding(@NonNull CardView rootView,
      @NonNull TextView bylineView, @NonNull TextView headerView, @NonNull ImageView imageView,
      @NonNull TextView sourceTitleView, @NonNull TextView timestampView) {
    this.rootView = rootView;
    this.bylineView = bylineView;
    this.headerView = headerView;
    this.imageView = imageView;
    this.sourceTitleView = sourceTitleView;
    this.timestampView = timestampView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalSourceMessageCellViewCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalSourceMessageCellViewCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the CardView root instead of parent; parent
    // only contributes layout params, and a true attachToParent with a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.external_source_message_cell_view_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalSourceMessageCellViewCompactBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this block with id set to the failing lookup skips the constructor and leads
    // straight to the throw.
    missingId: {
      id = R.id.byline_view;
      TextView bylineView = ViewBindings.findChildViewById(rootView, id);
      if (bylineView == null) {
        break missingId;
      }

      id = R.id.header_view;
      TextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.image_view;
      // The variable's type decides the cast, so a non-ImageView at image_view throws
      // ClassCastException here rather than breaking out.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.source_title_view;
      TextView sourceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (sourceTitleView == null) {
        break missingId;
      }

      id = R.id.timestamp_view;
      TextView timestampView = ViewBindings.findChildViewById(rootView, id);
      if (timestampView == null) {
        break missingId;
      }

      // The root cast differs from the non-compact binding, which expects a ConstraintLayout, so a
      // root view bound by one cannot be bound by the other.
      return new ExternalSourceMessageCellViewCompactBinding((CardView) rootView, bylineView,
          headerView, imageView, sourceTitleView, timestampView);
    }
    // Both bylineView and headerView missing reports only byline_view, the first ID tried, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
