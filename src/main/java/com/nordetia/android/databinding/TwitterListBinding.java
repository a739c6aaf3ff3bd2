/*
 * Wraps the twitter_list layout with a LinearLayout root, exposing its progress bar, toolbar and
 * list view as non-null fields. Both inflate overloads funnel into bind. bind checks the three ids
 * in that order and builds the binding only when all of them are present.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class TwitterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar emptyTwitterList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ListView twitterListView;

  private TwitterListBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar emptyTwitterList, @NonNull Toolbar toolbar,
      @NonNull ListView twitterListView) {
    this.rootView = rootView;
    this.emptyTwitterList = emptyTwitterList;
    this.toolbar = toolbar;
    this.twitterListView = twitterListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwitterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwitterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params while
    // returning the new root; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.twitter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwitterListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup runs only if the one before it succeeded. A layout missing both the toolbar and
    // the list view therefore reports only the toolbar.
    missingId: {
      id = R.id.empty_twitter_list;
      ProgressBar emptyTwitterList = ViewBindings.findChildViewById(rootView, id);
      if (emptyTwitterList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.twitter_list_view;
      ListView twitterListView = ViewBindings.findChildViewById(rootView, id);
      if (twitterListView == null) {
        break missingId;
      }

      // This cast succeeds only when the root is a LinearLayout.
      return new TwitterListBinding((LinearLayout) rootView, emptyTwitterList, toolbar,
          twitterListView);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
