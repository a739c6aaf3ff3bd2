/*
 * Exposes FindContentModule's ConcatAdapter binding to Dagger. get() fetches a
 * FindContentListAdapter and a FindContentActionAdapter from their providers and passes them, with
 * the stored module, to the static provideFindContentConcatAdapter, which calls the module's
 * method of the same name and rejects a null result.
 */
package com.nordetia.android.publishing.calendar.content.trendingcontent.ui;

import androidx.recyclerview.widget.ConcatAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindContentModule_ProvideFindContentConcatAdapterFactory implements Factory<ConcatAdapter> {
  /**
   * The module instance is kept because the provide method is invoked on it.
   */
  private final FindContentModule module;

  private final Provider<FindContentListAdapter> findContentListAdapterProvider;

  private final Provider<FindContentActionAdapter> findContentActionAdapterProvider;

  public FindContentModule_ProvideFindContentConcatAdapterFactory(FindContentModule module,
      Provider<FindContentListAdapter> findContentListAdapterProvider,
      Provider<FindContentActionAdapter> findContentActionAdapterProvider) {
    this.module = module;
    this.findContentListAdapterProvider = findContentListAdapterProvider;
    this.findContentActionAdapterProvider = findContentActionAdapterProvider;
  }

  @Override
  public ConcatAdapter get() {
    // The list adapter is requested before the action adapter, matching the parameter order of the
    // module method.
    return provideFindContentConcatAdapter(module, findContentListAdapterProvider.get(), findContentActionAdapterProvider.get());
  }

  public static FindContentModule_ProvideFindContentConcatAdapterFactory create(
      FindContentModule module, Provider<FindContentListAdapter> findContentListAdapterProvider,
      Provider<FindContentActionAdapter> findContentActionAdapterProvider) {
    return new FindContentModule_ProvideFindContentConcatAdapterFactory(module, findContentListAdapterProvider, findContentActionAdapterProvider);
  }

  public static ConcatAdapter provideFindContentConcatAdapter(FindContentModule instance,
      FindContentListAdapter findContentListAdapter,
      FindContentActionAdapter findContentActionAdapter) {
    // If the module method returns null, Dagger's checkNotNull throws a NullPointerException
    // carrying this message instead of handing null on to whatever requested the ConcatAdapter.
    return Preconditions.checkNotNull(instance.provideFindContentConcatAdapter(findContentListAdapter, findContentActionAdapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
