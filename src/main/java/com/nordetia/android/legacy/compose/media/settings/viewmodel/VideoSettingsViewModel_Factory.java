/*
 * Builds VideoSettingsViewModel instances for Dagger from four injected providers. create wraps
 * the providers in a factory. get asks each provider for a value on every call and hands the four
 * values to newInstance, which calls the view model constructor directly, so newInstance also
 * works without any providers. Each get call yields a new view model.
 */
package com.nordetia.android.legacy.compose.media.settings.viewmodel;

import com.nordetia.android.legacy.compose.data.mapper.OptionsMapper;
import com.nordetia.android.legacy.compose.media.settings.util.VideoSettingsValidator;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSettingsViewModel_Factory implements Factory<VideoSettingsViewModel> {
  /**
   * Providers are kept instead of resolved values so that each get call resolves its dependencies
   * at that moment, under whatever scope each provider applies.
   */
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<VideoSettingsValidator> validatorProvider;

  private final Provider<OptionsMapper> optionsMapperProvider;

  private final Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider;

  public VideoSettingsViewModel_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<VideoSettingsValidator> validatorProvider,
      Provider<OptionsMapper> optionsMapperProvider,
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.validatorProvider = validatorProvider;
    this.optionsMapperProvider = optionsMapperProvider;
    this.publishingViewModelUtilityProvider = publishingViewModelUtilityProvider;
  }

  @Override
  public VideoSettingsViewModel get() {
    // The order of these values must match the parameter list of newInstance and the view model
    // constructor.
    return newInstance(publishingManagerProvider.get(), validatorProvider.get(), optionsMapperProvider.get(), publishingViewModelUtilityProvider.get());
  }

  public static VideoSettingsViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<VideoSettingsValidator> validatorProvider,
      Provider<OptionsMapper> optionsMapperProvider,
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider) {
    return new VideoSettingsViewModel_Factory(publishingManagerProvider, validatorProvider, optionsMapperProvider, publishingViewModelUtilityProvider);
  }

  public static VideoSettingsViewModel newInstance(PublishingManager publishingManager,
      VideoSettingsValidator validator, OptionsMapper optionsMapper,
      PublishingViewModelUtility publishingViewModelUtility) {
    return new VideoSettingsViewModel(publishingManager, validator, optionsMapper, publishingViewModelUtility);
  }
}
