/*
 * Binds the find_content_article_detail_activity layout: two app bars, a metadata view, a toolbar
 * and a web view. The public root field holds the same object as the private rootView. Inflating
 * always goes through bind, which resolves each child by id in order and throws with the resource
 * name of the first one it cannot find.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.nordetia.android.R;
import com.nordetia.android.legacy.findcontent.detail.view.ArticleMetaDataView;

public final class FindContentArticleDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarContainer;

  @NonNull
  public final AppBarLayout articleMetaDataContainer;

  @NonNull
  public final ArticleMetaDataView articleMetaDataView;

  /**
   * Refers to the same ConstraintLayout as rootView, so it gives the same view as getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Private: instances come only from bind, after every view it passes has been found.
   */
  private FindContentArticleDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarContainer, @NonNull AppBarLayout articleMetaDataContainer,
      @NonNull ArticleMetaDataView articleMetaDataView, @NonNull ConstraintLayout root,
      @NonNull MaterialToolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBarContainer = appBarContainer;
    this.articleMetaDataContainer = articleMetaDataContainer;
    this.articleMetaDataView = articleMetaDataView;
    this.root = root;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindContentArticleDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindContentArticleDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs.
    // Attaching is then done with addView.
    View root = inflater.inflate(R.layout.find_content_article_detail_activity, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindContentArticleDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_container;
      AppBarLayout appBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appBarContainer == null) {
        break missingId;
      }

      id = R.id.article_meta_data_container;
      AppBarLayout articleMetaDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (articleMetaDataContainer == null) {
        break missingId;
      }

      id = R.id.article_meta_data_view;
      ArticleMetaDataView articleMetaDataView = ViewBindings.findChildViewById(rootView, id);
      if (articleMetaDataView == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in. A wrong root type fails here
      // with ClassCastException before the toolbar and web view are searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded.
      return new FindContentArticleDetailActivityBinding((ConstraintLayout) rootView, appBarContainer,
          articleMetaDataContainer, articleMetaDataView, root, toolbar, webView);
    }
    // Resolves whichever id the last break left set, giving a name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
