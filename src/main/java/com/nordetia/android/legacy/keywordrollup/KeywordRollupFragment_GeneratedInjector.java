/*
 * Declares one method that takes a KeywordRollupFragment whose dependencies are to be injected.
 */
package com.nordetia.android.legacy.keywordrollup;

public interface KeywordRollupFragment_GeneratedInjector {
  void injectKeywordRollupFragment(KeywordRollupFragment keywordRollupFragment);
}
