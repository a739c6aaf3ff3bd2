/*
 * Wraps an inflated external_source_message_cell_row_item layout whose root is itself an
 * ExternalSourceMessageCellView, so the binding keeps only that root and looks up no children.
 * Both inflate overloads end in bind, which checks for null and casts.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.externalsource.ExternalSourceMessageCellView;

public final class ExternalSourceMessageCellRowItemBinding implements ViewBinding {
  @NonNull
  private final ExternalSourceMessageCellView rootView;

  private ExternalSourceMessageCellRowItemBinding(@NonNull ExternalSourceMessageCellView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ExternalSourceMessageCellView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalSourceMessageCellRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalSourceMessageCellRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.external_source_message_cell_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalSourceMessageCellRowItemBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check turns a null argument into a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with a ClassCastException.
    return new ExternalSourceMessageCellRowItemBinding((ExternalSourceMessageCellView) rootView);
  }
}
