/*
 * Binds the feedly_message layout, a LinearLayout root with a WebView and a Toolbar inside. bind
 * looks for feedly_message_content first and toolbar second, so when both are absent only
 * feedly_message_content is reported in the NullPointerException. A fully found tree yields an
 * instance whose three fields never change.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class FeedlyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView feedlyMessageContent;

  @NonNull
  public final Toolbar toolbar;

  private FeedlyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull WebView feedlyMessageContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.feedlyMessageContent = feedlyMessageContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedlyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedlyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, and attaching happens only through the explicit
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feedly_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedlyMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id tried, which is the missing one whenever control breaks out of this
    // block.
    missingId: {
      id = R.id.feedly_message_content;
      WebView feedlyMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (feedlyMessageContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after both lookups, so a root of another type throws
      // ClassCastException only once both children exist.
      return new FeedlyMessageBinding((LinearLayout) rootView, feedlyMessageContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
