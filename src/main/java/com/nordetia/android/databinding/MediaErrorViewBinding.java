/*
 * Binds the media_error_view layout: a LinearLayout root that also serves as errorsContainer,
 * holding two TextViews, frameErrors and retryButton. inflate builds the view tree and calls bind.
 * bind casts the root, looks up frame_errors and then retry_button, and builds the binding only if
 * both exist; otherwise it throws with the missing id's resource name.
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

public final class MediaErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorsContainer;

  @NonNull
  public final TextView frameErrors;

  @NonNull
  public final TextView retryButton;

  private MediaErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorsContainer, @NonNull TextView frameErrors,
      @NonNull TextView retryButton) {
    this.rootView = rootView;
    this.errorsContainer = errorsContainer;
    this.frameErrors = frameErrors;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; addView attaches the root afterwards. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.media_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaErrorViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The root is errorsContainer itself, so it is cast rather than searched for, since
      // findChildViewById looks only below the root. A root that is not a LinearLayout throws
      // ClassCastException before any lookup.
      LinearLayout errorsContainer = (LinearLayout) rootView;

      id = R.id.frame_errors;
      TextView frameErrors = ViewBindings.findChildViewById(rootView, id);
      if (frameErrors == null) {
        break missingId;
      }

      // retryButton is typed as TextView, so the view under retry_button must be a TextView or a
      // subclass of it, or the assignment throws ClassCastException.
      id = R.id.retry_button;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new MediaErrorViewBinding((LinearLayout) rootView, errorsContainer, frameErrors,
          retryButton);
    }
    // Reached only through a break, with id set to the first child not found. For example, if
    // frame_errors exists but retry_button does not, the message names retry_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
