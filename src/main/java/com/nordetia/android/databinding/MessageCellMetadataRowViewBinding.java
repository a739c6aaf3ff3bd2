/*
 * Wraps the message_cell_metadata_row_view layout, whose root is a MetaDataMessageCellView exposed
 * both through getRoot and as messageCellView. inflate creates the view and hands it to bind,
 * which does no child lookup, only a null check and a cast.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;
import com.nordetia.android.legacy.common.views.messagecell.MetaDataMessageCellView;

public final class MessageCellMetadataRowViewBinding implements ViewBinding {
  @NonNull
  private final MetaDataMessageCellView rootView;

  @NonNull
  public final MetaDataMessageCellView messageCellView;

  private MessageCellMetadataRowViewBinding(@NonNull MetaDataMessageCellView rootView,
      @NonNull MetaDataMessageCellView messageCellView) {
    this.rootView = rootView;
    this.messageCellView = messageCellView;
  }

  @Override
  @NonNull
  public MetaDataMessageCellView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCellMetadataRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCellMetadataRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams here; addView does the attaching, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.message_cell_metadata_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCellMetadataRowViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check the binding would carry null in fields
    // marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MetaDataMessageCellView or a subclass fails this cast with
    // ClassCastException.
    MetaDataMessageCellView messageCellView = (MetaDataMessageCellView) rootView;

    return new MessageCellMetadataRowViewBinding((MetaDataMessageCellView) rootView,
        messageCellView);
  }
}
