/*
 * Builds TagSelectionViewModelImpl for Dagger from six dependencies: the dispatchers, the tag
 * selection repository, the publishing manager, the compose API request and analytics event
 * providers, and the disposable manager. The constructor and create only store providers, and
 * nothing is resolved until get runs. get then asks each provider once, in the order of the view
 * model constructor's parameters, and passes the results to newInstance.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.viewmodel;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.compose.analytics.ComposeAnalyticsEventProvider;
import com.nordetia.android.legacy.compose.domain.ComposeApiRequestProvider;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.legacy.tagging.v2.selectable.repository.TagSelectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagSelectionViewModelImpl_Factory implements Factory<TagSelectionViewModelImpl> {
  /**
   * Each field holds a Provider rather than a value, so resolving is put off until get and
   * repeated on every call.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<TagSelectionRepository> selectionRepositoryProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<ComposeApiRequestProvider> apiRequestProvider;

  private final Provider<ComposeAnalyticsEventProvider> analyticsEventProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  public TagSelectionViewModelImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TagSelectionRepository> selectionRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<ComposeApiRequestProvider> apiRequestProvider,
      Provider<ComposeAnalyticsEventProvider> analyticsEventProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
    this.publishingManagerProvider = publishingManagerProvider;
    this.apiRequestProvider = apiRequestProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public TagSelectionViewModelImpl get() {
    // Calls the six providers from left to right in constructor order. Each call produces a new
    // view model, and whether view models share dependencies depends only on what the providers
    // return.
    return newInstance(dispatchersProvider.get(), selectionRepositoryProvider.get(), publishingManagerProvider.get(), apiRequestProvider.get(), analyticsEventProvider.get(), disposableManagerProvider.get());
  }

  public static TagSelectionViewModelImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TagSelectionRepository> selectionRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<ComposeApiRequestProvider> apiRequestProvider,
      Provider<ComposeAnalyticsEventProvider> analyticsEventProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    // Returns a new factory each time; this static entry point takes the same six providers in the
    // same order as the constructor.
    return new TagSelectionViewModelImpl_Factory(dispatchersProvider, selectionRepositoryProvider, publishingManagerProvider, apiRequestProvider, analyticsEventProvider, disposableManagerProvider);
  }

  public static TagSelectionViewModelImpl newInstance(CoroutineDispatchers dispatchers,
      TagSelectionRepository selectionRepository, PublishingManager publishingManager,
      ComposeApiRequestProvider apiRequestProvider,
      ComposeAnalyticsEventProvider analyticsEventProvider,
      SproutDisposableManager disposableManager) {
    // Lets callers that already hold the dependencies build the view model directly, without going
    // through the providers.
    return new TagSelectionViewModelImpl(dispatchers, selectionRepository, publishingManager, apiRequestProvider, analyticsEventProvider, disposableManager);
  }
}
