/*
 * Builds DraftFilterNetworksAdapter objects for Dagger from a networks item callback and a
 * LayoutInflater, each taken from its provider when get() runs.
 */
package com.nordetia.android.publishing.draft.filter.view.profiles.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftFilterNetworksAdapter_Factory implements Factory<DraftFilterNetworksAdapter> {
  private final Provider<DraftFilterNetworksItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public DraftFilterNetworksAdapter_Factory(
      Provider<DraftFilterNetworksItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public DraftFilterNetworksAdapter get() {
    // Both providers are queried on every get(), so each adapter receives whatever they return at
    // that moment.
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static DraftFilterNetworksAdapter_Factory create(
      Provider<DraftFilterNetworksItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new DraftFilterNetworksAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  /**
   * Builds an adapter straight from given values without providers, passing callback then inflater
   * in the order the adapter constructor takes them.
   */
  public static DraftFilterNetworksAdapter newInstance(
      DraftFilterNetworksItemCallback itemCallback, LayoutInflater inflat) {
    return new DraftFilterNetworksAdapter(itemCallback, inflat);
  }
}
