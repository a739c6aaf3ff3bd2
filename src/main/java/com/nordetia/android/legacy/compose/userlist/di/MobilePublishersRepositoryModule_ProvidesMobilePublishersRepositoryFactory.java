/*
 * Turns the module method providesMobilePublishersRepository into a Dagger factory for the
 * MobilePublishersRepository interface. The module instance and three providers are stored at
 * construction. get resolves the dispatchers, user repository and data source in that order and
 * forwards them, together with the module, to the static providesMobilePublishersRepository. That
 * static method calls the module's own method and rejects a null result, so the concrete
 * repository type is whatever the module returns.
 */
package com.nordetia.android.legacy.compose.userlist.di;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.compose.userlist.data.source.MobilePublishersDataSource;
import com.nordetia.android.legacy.compose.userlist.domain.repository.MobilePublishersRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePublishersRepositoryModule_ProvidesMobilePublishersRepositoryFactory implements Factory<MobilePublishersRepository> {
  /**
   * The module object is held directly rather than through a provider, because the provides method
   * being wrapped is an instance method on it.
   */
  private final MobilePublishersRepositoryModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MobilePublishersDataSource> mobilePublishersDataSourceProvider;

  public MobilePublishersRepositoryModule_ProvidesMobilePublishersRepositoryFactory(
      MobilePublishersRepositoryModule module, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MobilePublishersDataSource> mobilePublishersDataSourceProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mobilePublishersDataSourceProvider = mobilePublishersDataSourceProvider;
  }

  @Override
  public MobilePublishersRepository get() {
    return providesMobilePublishersRepository(module, dispatchersProvider.get(), userRepositoryProvider.get(), mobilePublishersDataSourceProvider.get());
  }

  public static MobilePublishersRepositoryModule_ProvidesMobilePublishersRepositoryFactory create(
      MobilePublishersRepositoryModule module,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MobilePublishersDataSource> mobilePublishersDataSourceProvider) {
    return new MobilePublishersRepositoryModule_ProvidesMobilePublishersRepositoryFactory(module, dispatchersProvider, userRepositoryProvider, mobilePublishersDataSourceProvider);
  }

  public static MobilePublishersRepository providesMobilePublishersRepository(
      MobilePublishersRepositoryModule instance, CoroutineDispatchers dispatchers,
      UserRepository userRepository, MobilePublishersDataSource mobilePublishersDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null repository therefore fails at this call instead of reaching callers that expect a
    // non-null value.
    return Preconditions.checkNotNullFromProvides(instance.providesMobilePublishersRepository(dispatchers, userRepository, mobilePublishersDataSource));
  }
}
