/*
 * Builds DevSettingsViewModel instances from a UserRepository and five devsettings use cases:
 * feature flags, base URL change, SSO expiration, Pendo/Fullstory and hosting region. The six
 * providers are stored at construction and are resolved only when get() runs. get() passes the
 * resolved values to the static newInstance, which holds the single constructor call and can be
 * used directly when the dependencies already exist.
 */
package com.nordetia.android.devsettings.ui;

import com.nordetia.android.devsettings.domain.ChangeBaseUrlUseCase;
import com.nordetia.android.devsettings.domain.FeatureFlagsUseCase;
import com.nordetia.android.devsettings.domain.PendoFullstoryUseCase;
import com.nordetia.android.devsettings.domain.SetHostingRegionUseCase;
import com.nordetia.android.devsettings.domain.SsoExpirationUseCase;
import com.nordetia.android.legacy.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevSettingsViewModel_Factory implements Factory<DevSettingsViewModel> {
  private final Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider;

  private final Provider<ChangeBaseUrlUseCase> changeBaseUrlUseCaseProvider;

  private final Provider<SsoExpirationUseCase> ssoExpirationUseCaseProvider;

  private final Provider<PendoFullstoryUseCase> pendoFullstoryUseCaseProvider;

  private final Provider<SetHostingRegionUseCase> setHostingRegionUseCaseProvider;

  /**
   * SetHostingRegionUseCase and PendoFullstoryUseCase also take a UserRepository. The ViewModel
   * may therefore reach the same repository both directly and through those use cases, depending
   * on how the provider is scoped.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public DevSettingsViewModel_Factory(Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider,
      Provider<ChangeBaseUrlUseCase> changeBaseUrlUseCaseProvider,
      Provider<SsoExpirationUseCase> ssoExpirationUseCaseProvider,
      Provider<PendoFullstoryUseCase> pendoFullstoryUseCaseProvider,
      Provider<SetHostingRegionUseCase> setHostingRegionUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.featureFlagsUseCaseProvider = featureFlagsUseCaseProvider;
    this.changeBaseUrlUseCaseProvider = changeBaseUrlUseCaseProvider;
    this.ssoExpirationUseCaseProvider = ssoExpirationUseCaseProvider;
    this.pendoFullstoryUseCaseProvider = pendoFullstoryUseCaseProvider;
    this.setHostingRegionUseCaseProvider = setHostingRegionUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DevSettingsViewModel get() {
    // All six providers are resolved on every call, in the same order as newInstance's parameters,
    // and each call builds a new ViewModel.
    return newInstance(featureFlagsUseCaseProvider.get(), changeBaseUrlUseCaseProvider.get(), ssoExpirationUseCaseProvider.get(), pendoFullstoryUseCaseProvider.get(), setHostingRegionUseCaseProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static alternative to the public constructor; it stores the providers and resolves none of
   * them.
   */
  public static DevSettingsViewModel_Factory create(
      Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider,
      Provider<ChangeBaseUrlUseCase> changeBaseUrlUseCaseProvider,
      Provider<SsoExpirationUseCase> ssoExpirationUseCaseProvider,
      Provider<PendoFullstoryUseCase> pendoFullstoryUseCaseProvider,
      Provider<SetHostingRegionUseCase> setHostingRegionUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DevSettingsViewModel_Factory(featureFlagsUseCaseProvider, changeBaseUrlUseCaseProvider, ssoExpirationUseCaseProvider, pendoFullstoryUseCaseProvider, setHostingRegionUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Parameter order mirrors the constructor. Changing the constructor's signature means updating
   * this method, get(), create() and the provider fields together, or the arguments will no longer
   * line up.
   */
  public static DevSettingsViewModel newInstance(FeatureFlagsUseCase featureFlagsUseCase,
      ChangeBaseUrlUseCase changeBaseUrlUseCase, SsoExpirationUseCase ssoExpirationUseCase,
      PendoFullstoryUseCase pendoFullstoryUseCase,
      SetHostingRegionUseCase setHostingRegionUseCase, UserRepository userRepository) {
    return new DevSettingsViewModel(featureFlagsUseCase, changeBaseUrlUseCase, ssoExpirationUseCase, pendoFullstoryUseCase, setHostingRegionUseCase, userRepository);
  }
}
