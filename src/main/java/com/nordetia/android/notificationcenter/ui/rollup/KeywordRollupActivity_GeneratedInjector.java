/*
 * Declares the method a component implements to fill KeywordRollupActivity's injected fields.
 */
package com.nordetia.android.notificationcenter.ui.rollup;

public interface KeywordRollupActivity_GeneratedInjector {
  void injectKeywordRollupActivity(KeywordRollupActivity keywordRollupActivity);
}
