/*
 * Builds MobilePublishersRepositoryImpl instances for Dagger from three providers: coroutine
 * dispatchers, a user repository and a mobile publishers data source. The constructor or create
 * stores the providers. Each get call resolves all three providers in that order and passes the
 * results to newInstance, which calls the repository constructor directly. newInstance can also be
 * called on its own when the three dependencies are already at hand.
 */
package com.nordetia.android.legacy.compose.userlist.data.repository;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.compose.userlist.data.source.MobilePublishersDataSource;
import com.nordetia.android.legacy.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePublishersRepositoryImpl_Factory implements Factory<MobilePublishersRepositoryImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MobilePublishersDataSource> mobilePublishersDataSourceProvider;

  public MobilePublishersRepositoryImpl_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MobilePublishersDataSource> mobilePublishersDataSourceProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mobilePublishersDataSourceProvider = mobilePublishersDataSourceProvider;
  }

  @Override
  public MobilePublishersRepositoryImpl get() {
    // Nothing is cached in this class, so every get call constructs a new repository object from
    // whatever the three providers hand back at that moment.
    return newInstance(dispatchersProvider.get(), userRepositoryProvider.get(), mobilePublishersDataSourceProvider.get());
  }

  public static MobilePublishersRepositoryImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MobilePublishersDataSource> mobilePublishersDataSourceProvider) {
    return new MobilePublishersRepositoryImpl_Factory(dispatchersProvider, userRepositoryProvider, mobilePublishersDataSourceProvider);
  }

  /**
   * The argument order follows the constructor's parameter order, so changing that constructor's
   * signature means changing this call as well.
   */
  public static MobilePublishersRepositoryImpl newInstance(CoroutineDispatchers dispatchers,
      UserRepository userRepository, MobilePublishersDataSource mobilePublishersDataSource) {
    return new MobilePublishersRepositoryImpl(dispatchers, userRepository, mobilePublishersDataSource);
  }
}
