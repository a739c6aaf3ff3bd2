/*
 * Declares the method that member-injects an ArticleDetailActivity.
 */
package com.nordetia.android.legacy.findcontent.detail.view;

public interface ArticleDetailActivity_GeneratedInjector {
  void injectArticleDetailActivity(ArticleDetailActivity articleDetailActivity);
}
