/*
 * Binds the rule_set_error_view layout: a ConstraintLayout root with an error message text, a
 * label icon and a label text. inflate creates the tree, and bind looks up the three children in
 * that order. It returns a binding only when all exist and otherwise throws a NullPointerException
 * that names the first missing id. All fields are final and set once in the private constructor.
 */
package com.nordetia.mediapicker.databinding;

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

import com.nordetia.mediapicker.R;

public final class RuleSetErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMessageView;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final TextView labelText;

  private RuleSetErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorMessageView, @NonNull ImageView labelIcon,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.errorMessageView = errorMessageView;
    this.labelIcon = labelIcon;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuleSetErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuleSetErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout parameters and
    // returns the root itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.rule_set_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuleSetErrorViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.error_message_view;
      TextView errorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageView == null) {
        break missingId;
      }

      id = R.id.label_icon;
      ImageView labelIcon = ViewBindings.findChildViewById(rootView, id);
      if (labelIcon == null) {
        break missingId;
      }

      id = R.id.label_text;
      // This lookup is reached only when the first two children exist, so a lone missing
      // label_text is reported as label_text.
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and any other root type throws
      // ClassCastException.
      return new RuleSetErrorViewBinding((ConstraintLayout) rootView, errorMessageView, labelIcon,
          labelText);
    }
    // For example, with label_icon absent the message reads "Missing required view with ID: "
    // followed by label_icon's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
