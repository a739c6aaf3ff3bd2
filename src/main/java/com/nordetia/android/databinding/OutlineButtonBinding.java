/*
 * Wraps the outline_button layout, exposing its root FrameLayout twice, as getRoot() and as the
 * public root field, along with the TextView inside it. The inflate overloads build the tree and
 * delegate to bind, which checks the single required child.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * Binds the outline_button layout, whose root is a FrameLayout, and holds its required children.
 */
public final class OutlineButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView outlineButtonText;

  private OutlineButtonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root, @NonNull TextView outlineButtonText) {
    this.rootView = rootView;
    this.root = root;
    this.outlineButtonText = outlineButtonText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutlineButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutlineButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.outline_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutlineButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The root view itself fills the root field instead of a child lookup, so root and getRoot()
      // are the same object. This cast runs before any lookup, so a non-FrameLayout root fails
      // with ClassCastException first.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.outline_button_text;
      TextView outlineButtonText = ViewBindings.findChildViewById(rootView, id);
      if (outlineButtonText == null) {
        break missingId;
      }

      return new OutlineButtonBinding((FrameLayout) rootView, root, outlineButtonText);
    }
    // Only outline_button_text can be missing in this method, so id holds that resource whenever
    // this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
