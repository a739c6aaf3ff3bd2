/*
 * Declares the method that injects the members of a DraftFragment.
 */
package com.nordetia.android.legacy.fragments;

public interface DraftFragment_GeneratedInjector {
  void injectDraftFragment(DraftFragment draftFragment);
}
