/*
 * Builds a SearchTagsAdapter from a layout inflater and a TagsListActor, fetching both from their
 * providers on every get() and passing them to newInstance.
 */
package com.nordetia.android.tagging.view;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTagsAdapter_Factory implements Factory<SearchTagsAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<TagsListActor> tagsListActorProvider;

  public SearchTagsAdapter_Factory(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<TagsListActor> tagsListActorProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.tagsListActorProvider = tagsListActorProvider;
  }

  @Override
  public SearchTagsAdapter get() {
    return newInstance(layoutInflaterProvider.get(), tagsListActorProvider.get());
  }

  public static SearchTagsAdapter_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<TagsListActor> tagsListActorProvider) {
    return new SearchTagsAdapter_Factory(layoutInflaterProvider, tagsListActorProvider);
  }

  /**
   * The order here is inflater then actor, matching the SearchTagsAdapter constructor and the
   * reverse of TagsListAdapter_Factory. Because the two types differ, a swapped call would fail to
   * compile rather than mix them up.
   */
  public static SearchTagsAdapter newInstance(LayoutInflater inflater, TagsListActor actor) {
    return new SearchTagsAdapter(inflater, actor);
  }
}
