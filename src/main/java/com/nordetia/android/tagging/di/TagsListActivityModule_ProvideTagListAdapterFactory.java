/*
 * Supplies a TagsListAdapter in the same way as the Companion-based factory, but calls the static
 * provideTagListAdapter on TagsListActivityModule itself rather than on its Companion. create
 * builds the factory from two providers, and get resolves them and delegates.
 */
package com.nordetia.android.tagging.di;

import android.view.LayoutInflater;

import com.nordetia.android.tagging.view.TagsListActivity;
import com.nordetia.android.tagging.view.TagsListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagsListActivityModule_ProvideTagListAdapterFactory implements Factory<TagsListAdapter> {
  private final Provider<TagsListActivity> activityProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  public TagsListActivityModule_ProvideTagListAdapterFactory(
      Provider<TagsListActivity> activityProvider,
      Provider<LayoutInflater> layoutInflaterProvider) {
    this.activityProvider = activityProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public TagsListAdapter get() {
    // Nothing is cached here: each get resolves the activity and then the inflater, and runs the
    // module method again.
    return provideTagListAdapter(activityProvider.get(), layoutInflaterProvider.get());
  }

  public static TagsListActivityModule_ProvideTagListAdapterFactory create(
      Provider<TagsListActivity> activityProvider,
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new TagsListActivityModule_ProvideTagListAdapterFactory(activityProvider, layoutInflaterProvider);
  }

  public static TagsListAdapter provideTagListAdapter(TagsListActivity activity,
      LayoutInflater layoutInflater) {
    // A null result from the module method ends in NullPointerException here instead of reaching
    // whoever asked for the adapter.
    return Preconditions.checkNotNull(TagsListActivityModule.provideTagListAdapter(activity, layoutInflater), "Cannot return null from a non-@Nullable @Provides method");
  }
}
