/*
 * Binds the chat_other_attachments layout, a FrameLayout root with one required TextView, so
 * callers get that TextView as attachmentType without a lookup of their own.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ChatOtherAttachmentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView attachmentType;

  private ChatOtherAttachmentsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView attachmentType) {
    this.rootView = rootView;
    this.attachmentType = attachmentType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOtherAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOtherAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. parent, if given, only supplies
    // LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_other_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOtherAttachmentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attachment_type;
      TextView attachmentType = ViewBindings.findChildViewById(rootView, id);
      // With only one lookup, a missing attachment_type is the only way to reach the exception
      // below, which names that id.
      if (attachmentType == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a FrameLayout.
      return new ChatOtherAttachmentsBinding((FrameLayout) rootView, attachmentType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
