/*
 * Assembles the engagement detail repository from five collaborators: the user and networks
 * repositories, the engagement detail service, the reviews network service and the coroutine
 * dispatchers. The constructor only stores providers, and nothing is resolved until get runs. Each
 * get resolves all five in constructor order and builds a new repository through newInstance. A
 * caller that already holds the values can call newInstance directly.
 */
package com.nordetia.android.legacy.engagementdetail.repository;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.engagementdetail.repository.api.EngagementDetailService;
import com.nordetia.android.reviews.data.source.network.ReviewsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngagementDetailRepository_Factory implements Factory<EngagementDetailRepository> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<EngagementDetailService> engagementDetailServiceProvider;

  private final Provider<ReviewsService> reviewsServiceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public EngagementDetailRepository_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<EngagementDetailService> engagementDetailServiceProvider,
      Provider<ReviewsService> reviewsServiceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.engagementDetailServiceProvider = engagementDetailServiceProvider;
    this.reviewsServiceProvider = reviewsServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Providers are resolved in newInstance's parameter order: user, networks, service, reviews,
   * dispatchers. All five types differ, so reordering the arguments would fail to compile rather
   * than silently mix values.
   */
  @Override
  public EngagementDetailRepository get() {
    return newInstance(userRepositoryProvider.get(), networksRepositoryProvider.get(), engagementDetailServiceProvider.get(), reviewsServiceProvider.get(), dispatchersProvider.get());
  }

  /**
   * Only wraps the five providers and resolves none of them, so a misconfigured binding first
   * shows up on the first get call.
   */
  public static EngagementDetailRepository_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<EngagementDetailService> engagementDetailServiceProvider,
      Provider<ReviewsService> reviewsServiceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EngagementDetailRepository_Factory(userRepositoryProvider, networksRepositoryProvider, engagementDetailServiceProvider, reviewsServiceProvider, dispatchersProvider);
  }

  public static EngagementDetailRepository newInstance(UserRepository userRepository,
      NetworksRepository networksRepository, EngagementDetailService engagementDetailService,
      ReviewsService reviewsService, CoroutineDispatchers dispatchers) {
    return new EngagementDetailRepository(userRepository, networksRepository, engagementDetailService, reviewsService, dispatchers);
  }
}
