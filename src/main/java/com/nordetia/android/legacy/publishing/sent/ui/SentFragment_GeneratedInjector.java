/*
 * Declares the single method Dagger uses to inject members into a given SentFragment.
 */
package com.nordetia.android.legacy.publishing.sent.ui;

public interface SentFragment_GeneratedInjector {
  void injectSentFragment(SentFragment sentFragment);
}
