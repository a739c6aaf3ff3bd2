/*
 * Binds the details_activity layout, whose LinearLayout root holds an included toolbar and a
 * FrameLayout used as the fragment container. inflate builds the tree and passes it to bind. bind
 * finds both children, wraps the toolbar in its own ToolbarBinding, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class DetailsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a nested binding rather than a view. Its root is the view found under
   * details_activity_header.
   */
  @NonNull
  public final ToolbarBinding detailsActivityHeader;

  @NonNull
  public final FrameLayout detailsFragmentContainer;

  private DetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding detailsActivityHeader,
      @NonNull FrameLayout detailsFragmentContainer) {
    this.rootView = rootView;
    this.detailsActivityHeader = detailsActivityHeader;
    this.detailsFragmentContainer = detailsFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters during inflation. With attachToParent
   * true, parent must not be null, or addView throws.
   */
  @NonNull
  public static DetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.details_activity_header;
      // Looked up as a plain View because the next step hands it to ToolbarBinding.bind. Here only
      // its presence is checked.
      View detailsActivityHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailsActivityHeader == null) {
        break missingId;
      }
      // The toolbar is wrapped before the container lookup, so any exception from
      // ToolbarBinding.bind surfaces before a missing container would be noticed.
      ToolbarBinding binding_detailsActivityHeader = ToolbarBinding.bind(detailsActivityHeader);

      id = R.id.details_fragment_container;
      FrameLayout detailsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsFragmentContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException after both
      // children have resolved.
      return new DetailsActivityBinding((LinearLayout) rootView, binding_detailsActivityHeader,
          detailsFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
