/*
 * Builds SplashScreenViewModel from eleven dependencies. Each is held as a Provider, so nothing is
 * resolved until a view model is requested. The constructor and create() only store the providers.
 * get() resolves every provider in turn and passes the results to newInstance(), which calls the
 * view model constructor. The constructor, create(), newInstance() and the view model constructor
 * all list the parameters in the same order. Every parameter has a distinct type, so a mismatched
 * order fails to compile rather than silently swapping repositories.
 */
package com.nordetia.android.legacy.data.viewmodel;

import com.nordetia.android.devsettings.domain.ChangeBaseUrlUseCase;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.config.ConfigRepository;
import com.nordetia.android.legacy.data.repository.deeplink.DeeplinkRepository;
import com.nordetia.android.legacy.data.repository.team.TeamRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.findcontent.common.repository.CategoriesRepository;
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewRepository;
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository;
import com.nordetia.android.legacy.settings.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  // These providers stay unresolved until get() runs, so a dependency with costly setup is not
  // touched just because the factory exists.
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

  private final Provider<ChangeBaseUrlUseCase> changeBaseUrlUseCaseProvider;

  // Only stores references. Building the factory resolves none of the eleven dependencies.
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
      Provider<ChangeBaseUrlUseCase> changeBaseUrlUseCaseProvider) {
    // Assignment order has no effect on behaviour. Only the order of arguments passed to
    // newInstance in get() matters.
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
    this.changeBaseUrlUseCaseProvider = changeBaseUrlUseCaseProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // Each call resolves all eleven providers, left to right, and returns a new
    // SplashScreenViewModel. If any provider throws, later providers are not asked and no view
    // model is built.
    return newInstance(deeplinkRepositoryProvider.get(), authRepositoryProvider.get(), categoriesRepositoryProvider.get(), globalDataRepositoryProvider.get(), navigationRepositoryProvider.get(), savedViewRepositoryProvider.get(), teamRepositoryProvider.get(), configRepositoryProvider.get(), settingsRepositoryProvider.get(), userRepositoryProvider.get(), changeBaseUrlUseCaseProvider.get());
  }

  // Equivalent to calling the constructor with the same eleven providers in the same order.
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
      Provider<ChangeBaseUrlUseCase> changeBaseUrlUseCaseProvider) {
    return new SplashScreenViewModel_Factory(deeplinkRepositoryProvider, authRepositoryProvider, categoriesRepositoryProvider, globalDataRepositoryProvider, navigationRepositoryProvider, savedViewRepositoryProvider, teamRepositoryProvider, configRepositoryProvider, settingsRepositoryProvider, userRepositoryProvider, changeBaseUrlUseCaseProvider);
  }

  // Takes already resolved dependencies, so code that already holds the instances can build the
  // view model without providers. get() delegates here.
  public static SplashScreenViewModel newInstance(DeeplinkRepository deeplinkRepository,
      AuthRepository authRepository, CategoriesRepository categoriesRepository,
      GlobalDataRepository globalDataRepository, NavigationRepository navigationRepository,
      SavedViewRepository savedViewRepository, TeamRepository teamRepository,
      ConfigRepository configRepository, SettingsRepository settingsRepository,
      UserRepository userRepository, ChangeBaseUrlUseCase changeBaseUrlUseCase) {
    // The argument order here must match the SplashScreenViewModel constructor parameter for
    // parameter.
    return new SplashScreenViewModel(deeplinkRepository, authRepository, categoriesRepository, globalDataRepository, navigationRepository, savedViewRepository, teamRepository, configRepository, settingsRepository, userRepository, changeBaseUrlUseCase);
  }
}
