/*
 * Binds the profile connection layout: a LinearLayout root containing an included toolbar and a
 * WebView. inflate builds the tree from R.layout.activity_profile_connection, and bind resolves
 * the toolbar into a nested ToolbarNewBinding before finding the WebView. A missing id stops
 * binding with a NullPointerException that names the resource.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ActivityProfileConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarNewBinding profileConnectionToolbar;

  /**
   * Exposed directly; any WebView settings or page loading is left to the caller.
   */
  @NonNull
  public final WebView webView;

  private ActivityProfileConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarNewBinding profileConnectionToolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.profileConnectionToolbar = profileConnectionToolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileConnectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.profile_connection_toolbar;
      // Kept as a plain View here; the ToolbarNewBinding created from it provides typed access to
      // its children.
      View profileConnectionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileConnectionToolbar == null) {
        break missingId;
      }
      // Whatever the nested bind throws propagates unchanged, and the WebView lookup below never
      // runs in that case.
      ToolbarNewBinding binding_profileConnectionToolbar = ToolbarNewBinding.bind(profileConnectionToolbar);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a LinearLayout, because of the cast.
      return new ActivityProfileConnectionBinding((LinearLayout) rootView,
          binding_profileConnectionToolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
