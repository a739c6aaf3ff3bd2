/*
 * Builds MessageDetailsApprovalViewModel instances for Dagger. The factory holds one Provider per
 * constructor dependency. Each get() call asks every provider for a value and passes the values,
 * in constructor order, to newInstance. create is the static entry point that wraps the seven
 * providers into a factory. newInstance lets a caller that already holds the dependencies
 * construct the view model directly. The factory caches nothing between calls, so whether
 * dependencies are shared depends only on what each Provider returns.
 */
package com.nordetia.android.legacy.publishing.approval.messagedetail.viewmodel;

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

public final class MessageDetailsApprovalViewModel_Factory implements Factory<MessageDetailsApprovalViewModel> {
  /**
   * Each field keeps a Provider rather than a resolved object, so a dependency is looked up only
   * when get() runs; the seven fields match the view model's constructor parameters one to one.
   */
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  /**
   * Supplies the MessageHistoryApiResponseMapper that reaches the view model as its
   * viewStateMapper argument.
   */
  private final Provider<MessageHistoryApiResponseMapper> viewStateMapperProvider;

  private final Provider<BroadcastEventBus<PostMediaContentViewState>> broadcastEventBusProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider;

  private final Provider<PublishingNetworkFactory> publishingNetworkFactoryProvider;

  public MessageDetailsApprovalViewModel_Factory(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<MessageHistoryApiResponseMapper> viewStateMapperProvider,
      Provider<BroadcastEventBus<PostMediaContentViewState>> broadcastEventBusProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider,
      Provider<PublishingNetworkFactory> publishingNetworkFactoryProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.broadcastEventBusProvider = broadcastEventBusProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.publishingViewModelUtilityProvider = publishingViewModelUtilityProvider;
    this.publishingNetworkFactoryProvider = publishingNetworkFactoryProvider;
  }

  @Override
  public MessageDetailsApprovalViewModel get() {
    // Resolves all seven providers in constructor order and builds a new view model on every call;
    // if any provider throws, no view model is created.
    return newInstance(publishingManagerProvider.get(), navigationRepositoryProvider.get(), viewStateMapperProvider.get(), broadcastEventBusProvider.get(), dispatchersProvider.get(), publishingViewModelUtilityProvider.get(), publishingNetworkFactoryProvider.get());
  }

  /**
   * Wires this factory by only storing the providers; none of them is resolved here, so creating
   * the factory does not touch the dependencies.
   */
  public static MessageDetailsApprovalViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<MessageHistoryApiResponseMapper> viewStateMapperProvider,
      Provider<BroadcastEventBus<PostMediaContentViewState>> broadcastEventBusProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider,
      Provider<PublishingNetworkFactory> publishingNetworkFactoryProvider) {
    return new MessageDetailsApprovalViewModel_Factory(publishingManagerProvider, navigationRepositoryProvider, viewStateMapperProvider, broadcastEventBusProvider, dispatchersProvider, publishingViewModelUtilityProvider, publishingNetworkFactoryProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, bypassing the providers;
   * get() funnels through here, so both paths call the constructor the same way.
   */
  public static MessageDetailsApprovalViewModel newInstance(PublishingManager publishingManager,
      NavigationRepository navigationRepository, MessageHistoryApiResponseMapper viewStateMapper,
      BroadcastEventBus<PostMediaContentViewState> broadcastEventBus,
      CoroutineDispatchers dispatchers, PublishingViewModelUtility publishingViewModelUtility,
      PublishingNetworkFactory publishingNetworkFactory) {
    return new MessageDetailsApprovalViewModel(publishingManager, navigationRepository, viewStateMapper, broadcastEventBus, dispatchers, publishingViewModelUtility, publishingNetworkFactory);
  }
}
