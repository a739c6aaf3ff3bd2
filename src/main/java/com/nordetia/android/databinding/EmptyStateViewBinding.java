/*
 * Binds a LinearLayout-rooted layout holding an OutlineButtonView, a TextView and an ImageView to
 * typed public fields. The inflate overloads create R.layout.empty_state_view and hand its root to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all three
 * exist. Otherwise it throws a NullPointerException naming the resource of the first id that was
 * not found.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.outlinebutton.OutlineButtonView;

public final class EmptyStateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OutlineButtonView ctaButton;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView imageView;

  private EmptyStateViewBinding(@NonNull LinearLayout rootView,
      @NonNull OutlineButtonView ctaButton, @NonNull TextView descriptionView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.descriptionView = descriptionView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params but keeps
    // the returned view as the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.empty_state_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump past the constructor straight to the shared
    // error path, so only a complete set of views reaches the return.
    missingId: {
      id = R.id.cta_button;
      OutlineButtonView ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.description_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded, so a wrong root class
      // surfaces as ClassCastException only when all ids exist.
      return new EmptyStateViewBinding((LinearLayout) rootView, ctaButton, descriptionView,
          imageView);
    }
    // Only a break reaches this point, so id still names the failing lookup; for example, if
    // cta_button is found but description_view is not, the message names description_view and
    // image_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
