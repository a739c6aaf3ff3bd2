/*
 * Builds InstagramNotifierRepository objects for Dagger from six providers: an HTTP client, a
 * Jackson mapper, coroutine dispatchers, and the auth, user and group repositories. The
 * constructor or create stores the providers. get asks each provider for a value and passes the
 * values to newInstance, which calls the repository constructor in that same order.
 */
package com.nordetia.android.legacy.compose.userlist.repository;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class InstagramNotifierRepository_Factory implements Factory<InstagramNotifierRepository> {
  /**
   * The providers are kept instead of their values, so no dependency is obtained until get is
   * called.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  public InstagramNotifierRepository_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public InstagramNotifierRepository get() {
    // Asks each provider once per call, in constructor order; whether a provider returns a shared
    // or a new object depends on how it is bound. If any provider throws, get ends at that point,
    // the later providers are not asked, and no repository is built.
    return newInstance(okHttpClientProvider.get(), mapperProvider.get(), dispatchersProvider.get(), authRepositoryProvider.get(), userRepositoryProvider.get(), groupRepositoryProvider.get());
  }

  public static InstagramNotifierRepository_Factory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    // Does the same as the constructor and does not check the providers for null, so a null
    // provider only fails when get runs.
    return new InstagramNotifierRepository_Factory(okHttpClientProvider, mapperProvider, dispatchersProvider, authRepositoryProvider, userRepositoryProvider, groupRepositoryProvider);
  }

  /**
   * Lets callers build a repository directly from ready values, with no providers involved.
   */
  public static InstagramNotifierRepository newInstance(OkHttpClient okHttpClient,
      ObjectMapper mapper, CoroutineDispatchers dispatchers, AuthRepository authRepository,
      UserRepository userRepository, GroupRepository groupRepository) {
    return new InstagramNotifierRepository(okHttpClient, mapper, dispatchers, authRepository, userRepository, groupRepository);
  }
}
