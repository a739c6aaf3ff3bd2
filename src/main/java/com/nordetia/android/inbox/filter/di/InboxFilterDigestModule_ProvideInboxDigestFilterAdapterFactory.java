/*
 * Builds the filter digest adapter from three providers: item callback, Resources and
 * LayoutInflater. It does this by calling InboxFilterDigestModule.provideInboxDigestFilterAdapter
 * and refusing a null result. create stores the providers without resolving them, and get()
 * resolves all three on each call.
 */
package com.nordetia.android.inbox.filter.di;

import android.content.res.Resources;
import android.view.LayoutInflater;

import com.nordetia.android.inbox.filter.view.digest.recyclerview.InboxFilterDigestAdapter;
import com.nordetia.android.inbox.filter.view.digest.recyclerview.InboxFilterDigestItemCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxFilterDigestModule_ProvideInboxDigestFilterAdapterFactory implements Factory<InboxFilterDigestAdapter> {
  /**
   * The callback binding in InboxFilterDigestModule is unscoped, so each get() here receives a
   * newly built callback.
   */
  private final Provider<InboxFilterDigestItemCallback> itemCallbackProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  /**
   * The constructor only stores the providers. No dependency is resolved until get(), so creating
   * the factory is cheap.
   */
  public InboxFilterDigestModule_ProvideInboxDigestFilterAdapterFactory(
      Provider<InboxFilterDigestItemCallback> itemCallbackProvider,
      Provider<Resources> resourcesProvider, Provider<LayoutInflater> layoutInflaterProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.resourcesProvider = resourcesProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public InboxFilterDigestAdapter get() {
    // Providers are read in the same order as the module method's parameters: callback, resources,
    // inflater. The adapter is built anew each call, because this class keeps no instance.
    return provideInboxDigestFilterAdapter(itemCallbackProvider.get(), resourcesProvider.get(), layoutInflaterProvider.get());
  }

  public static InboxFilterDigestModule_ProvideInboxDigestFilterAdapterFactory create(
      Provider<InboxFilterDigestItemCallback> itemCallbackProvider,
      Provider<Resources> resourcesProvider, Provider<LayoutInflater> layoutInflaterProvider) {
    // create is the same as the constructor. Either one yields a factory with its own copy of the
    // three provider references.
    return new InboxFilterDigestModule_ProvideInboxDigestFilterAdapterFactory(itemCallbackProvider, resourcesProvider, layoutInflaterProvider);
  }

  public static InboxFilterDigestAdapter provideInboxDigestFilterAdapter(
      InboxFilterDigestItemCallback itemCallback, Resources resources,
      LayoutInflater layoutInflater) {
    // The module constructs the adapter with new, so this check passes in the shown module.
    return Preconditions.checkNotNull(InboxFilterDigestModule.provideInboxDigestFilterAdapter(itemCallback, resources, layoutInflater), "Cannot return null from a non-@Nullable @Provides method");
  }
}
