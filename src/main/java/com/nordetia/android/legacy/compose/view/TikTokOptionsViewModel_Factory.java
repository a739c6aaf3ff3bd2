/*
 * Builds the options view model for Dagger from a PublishingManager and a CoroutineDispatchers.
 * get() resolves both providers and then calls newInstance, which calls the view model's
 * constructor with the arguments in that order. Nothing is cached here, so every get() call yields
 * a separate view model.
 */
package com.nordetia.android.legacy.compose.view;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TikTokOptionsViewModel_Factory implements Factory<TikTokOptionsViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public TikTokOptionsViewModel_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Both providers are resolved on every call, before the constructor runs.
   */
  @Override
  public TikTokOptionsViewModel get() {
    return newInstance(publishingManagerProvider.get(), dispatchersProvider.get());
  }

  public static TikTokOptionsViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new TikTokOptionsViewModel_Factory(publishingManagerProvider, dispatchersProvider);
  }

  /**
   * Used when both dependencies are already at hand; no providers are involved.
   */
  public static TikTokOptionsViewModel newInstance(PublishingManager publishingManager,
      CoroutineDispatchers dispatchers) {
    return new TikTokOptionsViewModel(publishingManager, dispatchers);
  }
}
