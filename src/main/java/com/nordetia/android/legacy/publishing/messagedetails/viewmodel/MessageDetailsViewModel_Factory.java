/*
 * Builds MessageDetailsViewModel instances for Dagger from seven providers. The constructor or
 * create keeps the providers. Each get call resolves all seven in constructor-parameter order and
 * passes them to newInstance, which calls the view model constructor. Because resolution happens
 * per call, each view model receives whatever instances the bindings' scopes yield at that moment.
 */
package com.nordetia.android.legacy.publishing.messagedetails.viewmodel;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository;
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryApiResponseMapper;
import com.nordetia.android.legacy.publishing.messagedetails.presentation.dto.PostMediaContentViewState;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.publishing.repository.PublishingNetworkFactory;
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility;
import com.nordetia.android.legacy.util.BroadcastEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDetailsViewModel_Factory implements Factory<MessageDetailsViewModel> {
  /**
   * Each field holds a provider rather than a value, so every get call fetches its dependencies
   * anew.
   */
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  /**
   * Named viewStateMapperProvider but typed as MessageHistoryApiResponseMapper; it feeds the view
   * model's viewStateMapper parameter.
   */
  private final Provider<MessageHistoryApiResponseMapper> viewStateMapperProvider;

  /**
   * The type argument is part of the key: Dagger matches this binding on BroadcastEventBus of
   * PostMediaContentViewState, so a bus bound with another type argument will not satisfy it.
   */
  private final Provider<BroadcastEventBus<PostMediaContentViewState>> broadcastEventBusProvider;

  private final Provider<PublishingNetworkFactory> publishingNetworkFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider;

  public MessageDetailsViewModel_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<MessageHistoryApiResponseMapper> viewStateMapperProvider,
      Provider<BroadcastEventBus<PostMediaContentViewState>> broadcastEventBusProvider,
      Provider<PublishingNetworkFactory> publishingNetworkFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider) {
    // Only stores the providers and calls none of them, so creating the factory builds no
    // dependency.
    this.publishingManagerProvider = publishingManagerProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.broadcastEventBusProvider = broadcastEventBusProvider;
    this.publishingNetworkFactoryProvider = publishingNetworkFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.publishingViewModelUtilityProvider = publishingViewModelUtilityProvider;
  }

  @Override
  public MessageDetailsViewModel get() {
    // Java evaluates the arguments left to right, so the publishing manager provider is asked
    // first and the view model utility provider last. A provider that throws aborts creation
    // before the view model exists.
    return newInstance(publishingManagerProvider.get(), navigationRepositoryProvider.get(), viewStateMapperProvider.get(), broadcastEventBusProvider.get(), publishingNetworkFactoryProvider.get(), dispatchersProvider.get(), publishingViewModelUtilityProvider.get());
  }

  public static MessageDetailsViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<MessageHistoryApiResponseMapper> viewStateMapperProvider,
      Provider<BroadcastEventBus<PostMediaContentViewState>> broadcastEventBusProvider,
      Provider<PublishingNetworkFactory> publishingNetworkFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider) {
    return new MessageDetailsViewModel_Factory(publishingManagerProvider, navigationRepositoryProvider, viewStateMapperProvider, broadcastEventBusProvider, publishingNetworkFactoryProvider, dispatchersProvider, publishingViewModelUtilityProvider);
  }

  /**
   * Static so a view model can be built from dependencies already in hand, with no providers
   * involved; the argument order mirrors the constructor's.
   */
  public static MessageDetailsViewModel newInstance(PublishingManager publishingManager,
      NavigationRepository navigationRepository, MessageHistoryApiResponseMapper viewStateMapper,
      BroadcastEventBus<PostMediaContentViewState> broadcastEventBus,
      PublishingNetworkFactory publishingNetworkFactory, CoroutineDispatchers dispatchers,
      PublishingViewModelUtility publishingViewModelUtility) {
    return new MessageDetailsViewModel(publishingManager, navigationRepository, viewStateMapper, broadcastEventBus, publishingNetworkFactory, dispatchers, publishingViewModelUtility);
  }
}
