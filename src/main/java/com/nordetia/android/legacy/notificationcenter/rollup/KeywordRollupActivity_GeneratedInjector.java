/*
 * Declares the entry point that injects the members of a KeywordRollupActivity.
 */
package com.nordetia.android.legacy.notificationcenter.rollup;

public interface KeywordRollupActivity_GeneratedInjector {
  void injectKeywordRollupActivity(KeywordRollupActivity keywordRollupActivity);
}
