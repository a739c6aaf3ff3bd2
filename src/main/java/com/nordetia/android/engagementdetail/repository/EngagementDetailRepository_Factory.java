/*
 * Builds EngagementDetailRepository for Dagger from three providers: a user repository, a networks
 * repository and the engagement detail service. The providers are stored at construction and are
 * only queried inside get(), which passes their current results to newInstance.
 */
package com.nordetia.android.engagementdetail.repository;

import com.nordetia.android.data.repository.group.network.NetworksRepository;
import com.nordetia.android.data.repository.user.UserRepository;
import com.nordetia.android.engagementdetail.repository.api.EngagementDetailService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngagementDetailRepository_Factory implements Factory<EngagementDetailRepository> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<EngagementDetailService> engagementDetailServiceProvider;

  public EngagementDetailRepository_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<EngagementDetailService> engagementDetailServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.engagementDetailServiceProvider = engagementDetailServiceProvider;
  }

  /**
   * Nothing is cached here. Every get() asks each provider once, left to right, and constructs a
   * new repository, so any reuse of dependencies depends on how the providers themselves are
   * scoped.
   */
  @Override
  public EngagementDetailRepository get() {
    return newInstance(userRepositoryProvider.get(), networksRepositoryProvider.get(), engagementDetailServiceProvider.get());
  }

  public static EngagementDetailRepository_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<EngagementDetailService> engagementDetailServiceProvider) {
    return new EngagementDetailRepository_Factory(userRepositoryProvider, networksRepositoryProvider, engagementDetailServiceProvider);
  }

  /**
   * Constructs the repository directly from ready values without touching any provider; the
   * argument order must match the repository constructor.
   */
  public static EngagementDetailRepository newInstance(UserRepository userRepository,
      NetworksRepository networksRepository, EngagementDetailService engagementDetailService) {
    return new EngagementDetailRepository(userRepository, networksRepository, engagementDetailService);
  }
}
