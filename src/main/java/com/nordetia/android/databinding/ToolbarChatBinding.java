/*
 * Gives typed access to the toolbar_chat layout. inflate builds the tree from
 * R.layout.toolbar_chat and hands its root to bind, which looks up four required children (an
 * ImageView, two TextViews and a Toolbar) and wraps them with the LinearLayout root. If any child
 * is absent, bind throws naming it, so a returned binding holds every field non-null.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * Binds the toolbar_chat layout, whose root is a LinearLayout, and holds its required children.
 */
public final class ToolbarChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView completeAllHeader;

  @NonNull
  public final TextView replyingToHandleHeader;

  @NonNull
  public final TextView replyingToHeader;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView completeAllHeader, @NonNull TextView replyingToHandleHeader, @NonNull TextView replyingToHeader, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.completeAllHeader = completeAllHeader;
    this.replyingToHandleHeader = replyingToHandleHeader;
    this.replyingToHeader = replyingToHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params, with attaching left to
    // the addView step below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChatBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several children are missing only the first is
      // reported: with both replying_to_header and toolbar absent, the message names
      // replying_to_header.
      id = R.id.complete_all_header;
      ImageView completeAllHeader = ViewBindings.findChildViewById(rootView, id);
      if (completeAllHeader == null) {
        break missingId;
      }

      id = R.id.replying_to_handle_header;
      TextView replyingToHandleHeader = ViewBindings.findChildViewById(rootView, id);
      if (replyingToHandleHeader == null) {
        break missingId;
      }

      id = R.id.replying_to_header;
      TextView replyingToHeader = ViewBindings.findChildViewById(rootView, id);
      if (replyingToHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here even when all four children were found.
      return new ToolbarChatBinding((LinearLayout) rootView, completeAllHeader, replyingToHandleHeader, replyingToHeader, toolbar);
    }
    // id keeps the ID of the failed lookup; getResourceName gives its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
