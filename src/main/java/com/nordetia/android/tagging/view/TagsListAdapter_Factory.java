/*
 * Builds a TagsListAdapter from a TagsListActor and a layout inflater, resolving both providers on
 * each get() and passing them to the constructor.
 */
package com.nordetia.android.tagging.view;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagsListAdapter_Factory implements Factory<TagsListAdapter> {
  private final Provider<TagsListActor> tagsListActorProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  public TagsListAdapter_Factory(
      Provider<TagsListActor> tagsListActorProvider,
      Provider<LayoutInflater> layoutInflaterProvider) {
    this.tagsListActorProvider = tagsListActorProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public TagsListAdapter get() {
    return newInstance(tagsListActorProvider.get(), layoutInflaterProvider.get());
  }

  public static TagsListAdapter_Factory create(
      Provider<TagsListActor> tagsListActorProvider,
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new TagsListAdapter_Factory(tagsListActorProvider, layoutInflaterProvider);
  }

  /**
   * The order is actor first, inflater second, matching TagsListAdapter's constructor and the
   * reverse of SearchTagsAdapter_Factory. Because the types differ, a swapped call would fail to
   * compile.
   */
  public static TagsListAdapter newInstance(TagsListActor actor, LayoutInflater inflater) {
    return new TagsListAdapter(actor, inflater);
  }
}
