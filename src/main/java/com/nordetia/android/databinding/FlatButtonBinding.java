/*
 * Gives typed access to the flat_button layout, a ConstraintLayout root holding an icon ImageView
 * and a text TextView. The inflate overloads create the tree and delegate to bind, which finds the
 * icon and then the text by id and throws on the first one missing. The root is exposed twice,
 * through getRoot and through the public root field.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class FlatButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flatButtonIcon;

  @NonNull
  public final TextView flatButtonText;

  /**
   * Same object as rootView; bind fills both from the same cast.
   */
  @NonNull
  public final ConstraintLayout root;

  private FlatButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flatButtonIcon, @NonNull TextView flatButtonText,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.flatButtonIcon = flatButtonIcon;
    this.flatButtonText = flatButtonText;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated view, separate from the root field. The parent only supplies
    // layout params here, and attachment happens below.
    View root = inflater.inflate(R.layout.flat_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlatButtonBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that is reported.
    int id;
    missingId: {
      id = R.id.flat_button_icon;
      // The icon is looked up before the text, so when both are missing the exception names
      // flat_button_icon.
      ImageView flatButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (flatButtonIcon == null) {
        break missingId;
      }

      id = R.id.flat_button_text;
      TextView flatButtonText = ViewBindings.findChildViewById(rootView, id);
      if (flatButtonText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, but only after both
      // children were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FlatButtonBinding((ConstraintLayout) rootView, flatButtonIcon, flatButtonText,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
