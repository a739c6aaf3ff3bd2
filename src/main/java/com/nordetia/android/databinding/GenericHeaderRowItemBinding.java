/*
 * Wraps the generic_header_row_item layout, a LinearLayout root with one TextView, header_text.
 * bind searches for that view directly, without a labeled block, since only one id can be missing.
 * It throws a NullPointerException naming R.id.header_text when the view is absent.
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

public final class GenericHeaderRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  private GenericHeaderRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericHeaderRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericHeaderRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; a non-null parent is needed only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.generic_header_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericHeaderRowItemBinding bind(@NonNull View rootView) {
    TextView headerText = ViewBindings.findChildViewById(rootView, R.id.header_text);
    if (headerText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.header_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the text view is found, so a root of another type throws
    // ClassCastException rather than the missing-view error.
    return new GenericHeaderRowItemBinding((LinearLayout) rootView, headerText);
  }
}
