/*
 * Binds the message_cell_simple_row_view layout, whose root is itself a SimpleMessageCellView, so
 * there are no child lookups. inflate creates the layout and calls bind, which casts the root and
 * stores it twice.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;
import com.nordetia.android.legacy.common.views.messagecell.SimpleMessageCellView;

public final class MessageCellSimpleRowViewBinding implements ViewBinding {
  @NonNull
  private final SimpleMessageCellView rootView;

  @NonNull
  public final SimpleMessageCellView messageCellView;

  private MessageCellSimpleRowViewBinding(@NonNull SimpleMessageCellView rootView,
      @NonNull SimpleMessageCellView messageCellView) {
    this.rootView = rootView;
    this.messageCellView = messageCellView;
  }

  @Override
  @NonNull
  public SimpleMessageCellView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCellSimpleRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCellSimpleRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the new root and not the parent. When
    // asked, the view is then added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.message_cell_simple_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCellSimpleRowViewBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException named rootView, rather than an
    // exception from the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the cell view, so messageCellView and rootView are one object. A root of any
    // other type throws ClassCastException here.
    SimpleMessageCellView messageCellView = (SimpleMessageCellView) rootView;

    return new MessageCellSimpleRowViewBinding((SimpleMessageCellView) rootView, messageCellView);
  }
}
