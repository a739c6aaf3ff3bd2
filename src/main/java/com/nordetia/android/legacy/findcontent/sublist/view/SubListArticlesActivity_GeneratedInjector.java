/*
 * Declares one method that fills a given SubListArticlesActivity instance's dependencies.
 */
package com.nordetia.android.legacy.findcontent.sublist.view;

public interface SubListArticlesActivity_GeneratedInjector {
  void injectSubListArticlesActivity(SubListArticlesActivity subListArticlesActivity);
}
