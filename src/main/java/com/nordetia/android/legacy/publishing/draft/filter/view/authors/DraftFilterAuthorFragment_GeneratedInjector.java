package com.nordetia.android.legacy.publishing.draft.filter.view.authors;

/**
 * Hilt entry point that injects this fragment.
 */
public interface DraftFilterAuthorFragment_GeneratedInjector {
  void injectDraftFilterAuthorFragment(DraftFilterAuthorFragment draftFilterAuthorFragment);
}
