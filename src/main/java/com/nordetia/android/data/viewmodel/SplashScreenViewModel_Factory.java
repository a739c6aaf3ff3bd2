/*
 * Dagger factory that assembles a SplashScreenViewModel from eleven dependencies: ten repositories
 * and a CoroutineDispatchers. The constructor and create only store the providers, and nothing is
 * resolved until get() runs. Each get() call asks every provider for one value, in the declared
 * order, and hands them to newInstance, which calls the view model constructor with the same
 * argument order. Adding or removing a dependency means keeping the fields, the constructor,
 * create, get and newInstance parameter lists aligned.
 */
package com.nordetia.android.data.viewmodel;

import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.config.ConfigRepository;
import com.nordetia.android.data.repository.deeplink.DeeplinkRepository;
import com.nordetia.android.data.repository.team.TeamRepository;
import com.nordetia.android.data.repository.user.UserRepository;
import com.nordetia.android.findcontent.common.repository.CategoriesRepository;
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewRepository;
import com.nordetia.android.main2.repository.navigation.NavigationRepository;
import com.nordetia.android.settings.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are silenced for the whole class, so the compiler will not flag
 * such uses anywhere in it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  // There is one provider per constructor argument of the view model; each is final and set once,
  // so a factory instance always resolves from the same set of providers.
  private final Provider<DeeplinkRepository> deeplinkRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<SavedViewRepository> savedViewRepositoryProvider;

  private final Provider<TeamRepository> teamRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  // Stores the providers without calling them, so building the factory does not build any
  // repository; a failure inside a provider shows up only later, on get().
  public SplashScreenViewModel_Factory(
      Provider<DeeplinkRepository> deeplinkRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<SavedViewRepository> savedViewRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.savedViewRepositoryProvider = savedViewRepositoryProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // Resolves all eleven providers in argument order on each call, so the repositories are
    // obtained in the order of this list. A new view model is returned every time, while each
    // repository is new or shared according to its provider.
    return newInstance(deeplinkRepositoryProvider.get(), authRepositoryProvider.get(), categoriesRepositoryProvider.get(), globalDataRepositoryProvider.get(), navigationRepositoryProvider.get(), savedViewRepositoryProvider.get(), teamRepositoryProvider.get(), configRepositoryProvider.get(), settingsRepositoryProvider.get(), userRepositoryProvider.get(), dispatchersProvider.get());
  }

  // Static entry point that does the same as the constructor and returns a new factory holding the
  // given providers.
  public static SplashScreenViewModel_Factory create(
      Provider<DeeplinkRepository> deeplinkRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<SavedViewRepository> savedViewRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SplashScreenViewModel_Factory(deeplinkRepositoryProvider, authRepositoryProvider, categoriesRepositoryProvider, globalDataRepositoryProvider, navigationRepositoryProvider, savedViewRepositoryProvider, teamRepositoryProvider, configRepositoryProvider, settingsRepositoryProvider, userRepositoryProvider, dispatchersProvider);
  }

  // Builds the view model straight from already resolved dependencies, with no providers involved.
  public static SplashScreenViewModel newInstance(DeeplinkRepository deeplinkRepository,
      AuthRepository authRepository, CategoriesRepository categoriesRepository,
      GlobalDataRepository globalDataRepository, NavigationRepository navigationRepository,
      SavedViewRepository savedViewRepository, TeamRepository teamRepository,
      ConfigRepository configRepository, SettingsRepository settingsRepository,
      UserRepository userRepository, CoroutineDispatchers dispatchers) {
    // Arguments are passed through by position, so their order must match the
    // SplashScreenViewModel constructor.
    return new SplashScreenViewModel(deeplinkRepository, authRepository, categoriesRepository, globalDataRepository, navigationRepository, savedViewRepository, teamRepository, configRepository, settingsRepository, userRepository, dispatchers);
  }
}
