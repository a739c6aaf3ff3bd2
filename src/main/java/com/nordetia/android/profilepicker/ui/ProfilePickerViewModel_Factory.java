/*
 * Builds ProfilePickerViewModel from a PublishingManager, a SocialProfileStateMapper and a
 * ConfigRepository. Providers are stored at construction and read only in get. get fetches all
 * three in that order and passes them to newInstance, so each get returns a new view model.
 */
package com.nordetia.android.profilepicker.ui;

import com.nordetia.android.legacy.data.repository.config.ConfigRepository;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePickerViewModel_Factory implements Factory<ProfilePickerViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  /**
   * The mapper also comes through a provider, so its own dependencies are resolved separately
   * whenever get runs.
   */
  private final Provider<SocialProfileStateMapper> stateMapperProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ProfilePickerViewModel_Factory(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<SocialProfileStateMapper> stateMapperProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.stateMapperProvider = stateMapperProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ProfilePickerViewModel get() {
    return newInstance(publishingManagerProvider.get(), stateMapperProvider.get(), configRepositoryProvider.get());
  }

  public static ProfilePickerViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<SocialProfileStateMapper> stateMapperProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ProfilePickerViewModel_Factory(publishingManagerProvider, stateMapperProvider, configRepositoryProvider);
  }

  /**
   * The only call site of the view model constructor; arguments must stay in the order publishing
   * manager, mapper, config repository to match it.
   */
  public static ProfilePickerViewModel newInstance(PublishingManager publishingManager,
      SocialProfileStateMapper stateMapper, ConfigRepository configRepository) {
    return new ProfilePickerViewModel(publishingManager, stateMapper, configRepository);
  }
}
