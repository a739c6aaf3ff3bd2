/*
 * Binds the chat_popup layout, a LinearLayout root with a single required TextView exposed as
 * popup, following the same inflate-then-bind path as the other bindings.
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

public final class ChatPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popup;

  private ChatPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView popup) {
    this.rootView = rootView;
    this.popup = popup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches, so bind always receives the popup layout root. Attaching
    // happens only through addView and only when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popup;
      TextView popup = ViewBindings.findChildViewById(rootView, id);
      // If popup is absent, the block is left and bind throws a NullPointerException naming that
      // id, so it never returns a binding with a null popup.
      if (popup == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when bind is given a view that is not a
      // LinearLayout.
      return new ChatPopupBinding((LinearLayout) rootView, popup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
