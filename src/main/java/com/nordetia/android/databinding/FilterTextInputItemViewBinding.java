/*
 * Binds the filter_text_input_item_view layout, whose ConstraintLayout root holds an edit text and
 * its container. inflate creates the tree and calls bind, which takes textInputRoot from the root
 * itself and then looks up the two remaining ids in order. If either lookup returns null, the
 * method throws with that id's resource name.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.nordetia.android.R;
import com.nordetia.android.legacy.views.text.TextInputLayout;

public final class FilterTextInputItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the one root.
   */
  @NonNull
  public final ConstraintLayout textInputRoot;

  @NonNull
  public final TextInputEditText titleEditText;

  @NonNull
  public final TextInputLayout titleEditTextContainer;

  private FilterTextInputItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout textInputRoot, @NonNull TextInputEditText titleEditText,
      @NonNull TextInputLayout titleEditTextContainer) {
    this.rootView = rootView;
    this.textInputRoot = textInputRoot;
    this.titleEditText = titleEditText;
    this.titleEditTextContainer = titleEditTextContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTextInputItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTextInputItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_text_input_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTextInputItemViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root is cast rather than searched for, so this field needs no id and cannot trigger
      // the missing-view error. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout textInputRoot = (ConstraintLayout) rootView;

      id = R.id.title_edit_text;
      TextInputEditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      // Checked after the edit text, so when both are absent only title_edit_text is reported.
      id = R.id.title_edit_text_container;
      TextInputLayout titleEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleEditTextContainer == null) {
        break missingId;
      }

      return new FilterTextInputItemViewBinding((ConstraintLayout) rootView, textInputRoot, titleEditText, titleEditTextContainer);
    }
    // Runs only after a break, when id holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
