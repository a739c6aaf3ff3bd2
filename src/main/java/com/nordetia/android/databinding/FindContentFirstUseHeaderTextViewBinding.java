/*
 * Binds a header block: a root LinearLayout with two TextViews, one for the header and one for the
 * description. inflate creates the tree and bind resolves both children by id, description first.
 * The private constructor is reached only after both lookups succeed.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * Binds the find_content_first_use_header_text_view layout, whose root is a LinearLayout, and holds its required children.
 */
public final class FindContentFirstUseHeaderTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first in bind, so if both text views are missing, the error names description_view.
   */
  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView headerView;

  private FindContentFirstUseHeaderTextViewBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionView, @NonNull TextView headerView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindContentFirstUseHeaderTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindContentFirstUseHeaderTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true; otherwise addView throws.
    View root = inflater.inflate(R.layout.find_content_first_use_header_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindContentFirstUseHeaderTextViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.description_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.header_view;
      TextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // Both children are TextViews, so swapping these two arguments would still compile but would
      // bind each field to the other view; keep the order in line with the constructor.
      return new FindContentFirstUseHeaderTextViewBinding((LinearLayout) rootView, descriptionView, headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
