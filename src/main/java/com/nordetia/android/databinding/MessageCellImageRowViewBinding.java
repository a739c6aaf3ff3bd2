/*
 * Wraps the message_cell_image_row_view layout, whose root is an ImageMessageCellView exposed
 * through getRoot and as messageCellView. bind does no child lookup, so the binding is just the
 * typed root.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;
import com.nordetia.android.legacy.common.views.messagecell.ImageMessageCellView;

public final class MessageCellImageRowViewBinding implements ViewBinding {
  @NonNull
  private final ImageMessageCellView rootView;

  @NonNull
  public final ImageMessageCellView messageCellView;

  private MessageCellImageRowViewBinding(@NonNull ImageMessageCellView rootView,
      @NonNull ImageMessageCellView messageCellView) {
    this.rootView = rootView;
    this.messageCellView = messageCellView;
  }

  @Override
  @NonNull
  public ImageMessageCellView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCellImageRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCellImageRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its LayoutParams; attaching is done through addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.message_cell_image_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCellImageRowViewBinding bind(@NonNull View rootView) {
    // Casting null would pass silently, so this explicit check keeps null out of the @NonNull
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ImageMessageCellView or a subclass fails here with
    // ClassCastException.
    ImageMessageCellView messageCellView = (ImageMessageCellView) rootView;

    return new MessageCellImageRowViewBinding((ImageMessageCellView) rootView, messageCellView);
  }
}
