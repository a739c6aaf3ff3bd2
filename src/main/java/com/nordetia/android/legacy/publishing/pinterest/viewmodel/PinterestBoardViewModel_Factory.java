/*
 * Builds PinterestBoardViewModel instances for Dagger from four dependencies: a profile
 * repository, the Pinterest board repository, a user repository and the coroutine dispatchers.
 * Each dependency sits behind its own provider, which the constructor captures once, so nothing is
 * resolved until get is called. get then reads every provider once and passes the values to
 * newInstance, which calls the view model constructor directly.
 */
package com.nordetia.android.legacy.publishing.pinterest.viewmodel;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.publishing.pinterest.repository.PinterestBoardRepository;
import com.nordetia.android.legacy.publishing.profilepicker.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinterestBoardViewModel_Factory implements Factory<PinterestBoardViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<PinterestBoardRepository> pinterestBoardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public PinterestBoardViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PinterestBoardRepository> pinterestBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.pinterestBoardRepositoryProvider = pinterestBoardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PinterestBoardViewModel get() {
    // A new view model is created on every call; whether the repositories are shared depends on
    // how their providers are scoped, not on this class.
    return newInstance(profileRepositoryProvider.get(), pinterestBoardRepositoryProvider.get(), userRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static PinterestBoardViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PinterestBoardRepository> pinterestBoardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PinterestBoardViewModel_Factory(profileRepositoryProvider, pinterestBoardRepositoryProvider, userRepositoryProvider, dispatchersProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies construct the view model without going
   * through providers.
   */
  public static PinterestBoardViewModel newInstance(ProfileRepository profileRepository,
      PinterestBoardRepository pinterestBoardRepository, UserRepository userRepository,
      CoroutineDispatchers dispatchers) {
    return new PinterestBoardViewModel(profileRepository, pinterestBoardRepository, userRepository, dispatchers);
  }
}
