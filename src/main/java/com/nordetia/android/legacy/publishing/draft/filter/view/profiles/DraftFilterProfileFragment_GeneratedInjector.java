/*
 * Declares the single method through which a component injects fields into a
 * DraftFilterProfileFragment.
 */
package com.nordetia.android.legacy.publishing.draft.filter.view.profiles;

public interface DraftFilterProfileFragment_GeneratedInjector {
  void injectDraftFilterProfileFragment(DraftFilterProfileFragment draftFilterProfileFragment);
}
