/*
 * Wraps a layout whose root is itself a CheckedTextView. The single child field, boardName, is
 * therefore the same object as the root, and bind performs no ID lookups at all.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;

public final class PinterestBoardItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView boardName;

  private PinterestBoardItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView boardName) {
    this.rootView = rootView;
    this.boardName = boardName;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PinterestBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinterestBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters for the root; attachment happens only through the
    // explicit addView when the flag is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pinterest_board_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinterestBoardItemBinding bind(@NonNull View rootView) {
    // Needed because the casts below accept null; without this check a null root would yield a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException. There is no missing-ID
    // path in this binding.
    CheckedTextView boardName = (CheckedTextView) rootView;

    return new PinterestBoardItemBinding((CheckedTextView) rootView, boardName);
  }
}
