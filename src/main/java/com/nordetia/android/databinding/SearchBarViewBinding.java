/*
 * Gives typed access to the search_bar_view layout, built on a constraint layout: a text field,
 * search and clear icons, a cancel label and an inner container. bind resolves all five children
 * by id in a fixed order and builds the binding only when every one is found. Inflating with
 * attachToParent true adds the root to the parent before binding, so the returned binding's root
 * is already in the hierarchy. A missing child throws a NullPointerException naming its resource.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class SearchBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Typed as EditText, so callers can read and change the entered text directly.
   */
  @NonNull
  public final EditText textInput;

  private SearchBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull ImageView clearButton,
      @NonNull ConstraintLayout searchContainer, @NonNull ImageView searchIcon,
      @NonNull EditText textInput) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.clearButton = clearButton;
    this.searchContainer = searchContainer;
    this.searchIcon = searchIcon;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is cancel, clear, container, icon, input. id is set before each lookup, so the
    // first missing one in that order is named.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.search_container;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.text_input;
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // The root is cast here, after every lookup, so a wrong root type surfaces as
      // ClassCastException only when all children exist.
      return new SearchBarViewBinding((ConstraintLayout) rootView, cancelButton, clearButton,
          searchContainer, searchIcon, textInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
