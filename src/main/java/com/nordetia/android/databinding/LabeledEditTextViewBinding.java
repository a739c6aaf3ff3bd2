/*
 * Wraps the labeled text-entry layout. The inflate overloads build the view tree and hand its root
 * to bind, which looks up the five required children by id and keeps them in final fields beside
 * the ConstraintLayout root. Callers inflate or bind once and then read the fields directly, with
 * no further lookups. If any child is absent, bind throws a NullPointerException naming that id
 * instead of returning a partly filled binding.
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

import com.google.android.material.textfield.TextInputEditText;
import com.nordetia.android.R;
import com.nordetia.android.legacy.views.text.TextInputLayout;

public final class LabeledEditTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final TextInputLayout inputTextContainer;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView labelAction;

  private LabeledEditTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull TextInputEditText inputText,
      @NonNull TextInputLayout inputTextContainer, @NonNull TextView label,
      @NonNull ImageView labelAction) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.inputText = inputText;
    this.inputTextContainer = inputTextContainer;
    this.label = label;
    this.labelAction = labelAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabeledEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabeledEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters and any
    // attaching is done by the addView below. If attachToParent is true while parent is null, that
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.labeled_edit_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabeledEditTextViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so the code after
    // the block runs only when a view is missing, and id still holds that view's resource id.
    // Lookups run in field order. If both divider_bottom and input_text are missing, the message
    // names divider_bottom because it is checked first.
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.input_text;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.input_text_container;
      TextInputLayout inputTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputTextContainer == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_action;
      ImageView labelAction = ViewBindings.findChildViewById(rootView, id);
      if (labelAction == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new LabeledEditTextViewBinding((ConstraintLayout) rootView, dividerBottom, inputText,
          inputTextContainer, label, labelAction);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
