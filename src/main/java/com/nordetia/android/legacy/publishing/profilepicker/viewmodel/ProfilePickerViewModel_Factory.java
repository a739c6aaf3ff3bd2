/*
 * Supplies ProfilePickerViewModel objects from three providers: the publishing manager, the
 * NetworkMapper and the config repository. get() resolves them in that order and passes the
 * results to newInstance, the only place here that calls the view model constructor. create() just
 * wraps the providers in a new factory.
 */
package com.nordetia.android.legacy.publishing.profilepicker.viewmodel;

import com.nordetia.android.legacy.data.repository.config.ConfigRepository;
import com.nordetia.android.legacy.publishing.profilepicker.util.NetworkMapper;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePickerViewModel_Factory implements Factory<ProfilePickerViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  /**
   * Resolved on every get(), so each view model receives whatever NetworkMapper this provider
   * yields at that moment.
   */
  private final Provider<NetworkMapper> networkMapperProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ProfilePickerViewModel_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<NetworkMapper> networkMapperProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.networkMapperProvider = networkMapperProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Returns a new view model on each call, and nothing here keeps a reference to it.
   */
  @Override
  public ProfilePickerViewModel get() {
    return newInstance(publishingManagerProvider.get(), networkMapperProvider.get(), configRepositoryProvider.get());
  }

  public static ProfilePickerViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<NetworkMapper> networkMapperProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ProfilePickerViewModel_Factory(publishingManagerProvider, networkMapperProvider, configRepositoryProvider);
  }

  public static ProfilePickerViewModel newInstance(PublishingManager publishingManager,
      NetworkMapper networkMapper, ConfigRepository configRepository) {
    return new ProfilePickerViewModel(publishingManager, networkMapper, configRepository);
  }
}
