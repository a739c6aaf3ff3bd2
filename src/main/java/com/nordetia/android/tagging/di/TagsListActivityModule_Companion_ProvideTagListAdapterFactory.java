/*
 * Supplies a TagsListAdapter to the dependency graph by giving an activity and a layout inflater,
 * each pulled from its own Provider, to provideTagListAdapter on TagsListActivityModule.Companion.
 * The graph builds an instance with create, then calls get whenever it needs an adapter.
 */
package com.nordetia.android.tagging.di;

import android.view.LayoutInflater;

import com.nordetia.android.tagging.view.TagsListActivity;
import com.nordetia.android.tagging.view.TagsListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagsListActivityModule_Companion_ProvideTagListAdapterFactory implements Factory<TagsListAdapter> {
  private final Provider<TagsListActivity> activityProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  public TagsListActivityModule_Companion_ProvideTagListAdapterFactory(
      Provider<TagsListActivity> activityProvider,
      Provider<LayoutInflater> layoutInflaterProvider) {
    this.activityProvider = activityProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public TagsListAdapter get() {
    // Each call asks both providers again, the activity first and then the inflater, so every get
    // runs the module method again and no adapter is kept in this factory.
    return provideTagListAdapter(activityProvider.get(), layoutInflaterProvider.get());
  }

  public static TagsListActivityModule_Companion_ProvideTagListAdapterFactory create(
      Provider<TagsListActivity> activityProvider,
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new TagsListActivityModule_Companion_ProvideTagListAdapterFactory(activityProvider, layoutInflaterProvider);
  }

  public static TagsListAdapter provideTagListAdapter(TagsListActivity activity,
      LayoutInflater layoutInflater) {
    // If the module method returns null, this throws NullPointerException with the given message,
    // so callers of get never receive null.
    return Preconditions.checkNotNull(TagsListActivityModule.Companion.provideTagListAdapter(activity, layoutInflater), "Cannot return null from a non-@Nullable @Provides method");
  }
}
