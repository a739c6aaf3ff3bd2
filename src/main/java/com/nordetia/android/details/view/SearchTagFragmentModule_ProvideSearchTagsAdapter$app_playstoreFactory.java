/*
 * Dagger factory that builds a SearchTagsAdapter by calling the module's provider method with a
 * layout inflater and the fragment. Each of these is pulled from its own Provider. The constructor
 * and create only capture the module and providers; nothing is resolved until get is called.
 */
package com.nordetia.android.details.view;

import android.view.LayoutInflater;

import com.nordetia.android.tagging.view.SearchTagFragment;
import com.nordetia.android.tagging.view.SearchTagsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchTagFragmentModule_ProvideSearchTagsAdapter$app_playstoreFactory
    implements Factory<SearchTagsAdapter> {
  private final SearchTagFragmentModule module;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<SearchTagFragment> searchTagFragmentProvider;

  public SearchTagFragmentModule_ProvideSearchTagsAdapter$app_playstoreFactory(
      SearchTagFragmentModule module,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<SearchTagFragment> searchTagFragmentProvider) {
    this.module = module;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.searchTagFragmentProvider = searchTagFragmentProvider;
  }

  @Override
  public SearchTagsAdapter get() {
    // Every get resolves both providers again and calls the module method again. No result is
    // cached here.
    return provideSearchTagsAdapter$app_playstore(module, layoutInflaterProvider.get(), searchTagFragmentProvider.get());
  }

  public static SearchTagFragmentModule_ProvideSearchTagsAdapter$app_playstoreFactory create(
      SearchTagFragmentModule module,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<SearchTagFragment> searchTagFragmentProvider) {
    return new SearchTagFragmentModule_ProvideSearchTagsAdapter$app_playstoreFactory(module, layoutInflaterProvider, searchTagFragmentProvider);
  }

  public static SearchTagsAdapter provideSearchTagsAdapter$app_playstore(
      SearchTagFragmentModule instance, LayoutInflater layoutInflater,
      SearchTagFragment searchTagFragment) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message. The null is never handed to the injection site.
    return Preconditions.checkNotNull(instance.provideSearchTagsAdapter$app_playstore(layoutInflater, searchTagFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
