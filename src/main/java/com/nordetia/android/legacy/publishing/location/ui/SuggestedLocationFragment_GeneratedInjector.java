/*
 * Declares the method a component implements to inject a SuggestedLocationFragment.
 */
package com.nordetia.android.legacy.publishing.location.ui;

public interface SuggestedLocationFragment_GeneratedInjector {
  void injectSuggestedLocationFragment(SuggestedLocationFragment suggestedLocationFragment);
}
