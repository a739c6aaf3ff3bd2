/*
 * Declares the single method Dagger uses to inject members into a given SentActivity.
 */
package com.nordetia.android.legacy.publishing.sent.ui;

public interface SentActivity_GeneratedInjector {
  void injectSentActivity(SentActivity sentActivity);
}
