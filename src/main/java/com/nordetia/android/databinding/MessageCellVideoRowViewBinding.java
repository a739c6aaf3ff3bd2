/*
 * Binds the message_cell_video_row_view layout, whose root is a VideoMessageCellView, so no
 * children are looked up. inflate creates the layout and calls bind, which casts the root and
 * stores it in both fields.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;
import com.nordetia.android.legacy.common.views.messagecell.VideoMessageCellView;

public final class MessageCellVideoRowViewBinding implements ViewBinding {
  @NonNull
  private final VideoMessageCellView rootView;

  @NonNull
  public final VideoMessageCellView messageCellView;

  private MessageCellVideoRowViewBinding(@NonNull VideoMessageCellView rootView,
      @NonNull VideoMessageCellView messageCellView) {
    this.rootView = rootView;
    this.messageCellView = messageCellView;
  }

  @Override
  @NonNull
  public VideoMessageCellView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCellVideoRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCellVideoRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater hands back the new root and not the parent. A
    // requested attach is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.message_cell_video_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCellVideoRowViewBinding bind(@NonNull View rootView) {
    // The check fails with a NullPointerException labelled rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the root is the cell view, rootView and messageCellView hold the same object. A root
    // of any other type throws ClassCastException here.
    VideoMessageCellView messageCellView = (VideoMessageCellView) rootView;

    return new MessageCellVideoRowViewBinding((VideoMessageCellView) rootView, messageCellView);
  }
}
