/*
 * Binds the find_content_article_detail_report_fragment layout, whose LinearLayout root holds
 * three FilterSimpleItemView rows and a FilterToolbarItemView. bind resolves these four children
 * by id in a fixed order, reuses the root as the root field, and throws with the resource name of
 * the first missing child. Both inflate overloads end in bind.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filter.simple.FilterSimpleItemView;
import com.nordetia.android.legacy.views.filter.toolbar.FilterToolbarItemView;

public final class FindContentArticleDetailReportFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterSimpleItemView filtersView;

  @NonNull
  public final FilterSimpleItemView offensiveView;

  /**
   * The same object as rootView, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FilterSimpleItemView spamView;

  @NonNull
  public final FilterToolbarItemView toolbar;

  /**
   * Private, so construction goes only through bind, after every lookup has succeeded.
   */
  private FindContentArticleDetailReportFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FilterSimpleItemView filtersView, @NonNull FilterSimpleItemView offensiveView,
      @NonNull LinearLayout root, @NonNull FilterSimpleItemView spamView,
      @NonNull FilterToolbarItemView toolbar) {
    this.rootView = rootView;
    this.filtersView = filtersView;
    this.offensiveView = offensiveView;
    this.root = root;
    this.spamView = spamView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindContentArticleDetailReportFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindContentArticleDetailReportFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back and can be passed to bind. Attaching, if
    // asked for, happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.find_content_article_detail_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindContentArticleDetailReportFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.filters_view;
      FilterSimpleItemView filtersView = ViewBindings.findChildViewById(rootView, id);
      if (filtersView == null) {
        break missingId;
      }

      id = R.id.offensive_view;
      FilterSimpleItemView offensiveView = ViewBindings.findChildViewById(rootView, id);
      if (offensiveView == null) {
        break missingId;
      }

      // The root is the argument itself, so no lookup is needed. A wrong type fails here, before
      // spam_view and toolbar are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.spam_view;
      FilterSimpleItemView spamView = ViewBindings.findChildViewById(rootView, id);
      if (spamView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FilterToolbarItemView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when the four child lookups have all returned views.
      return new FindContentArticleDetailReportFragmentBinding((LinearLayout) rootView, filtersView,
          offensiveView, root, spamView, toolbar);
    }
    // Names the first missing id in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
