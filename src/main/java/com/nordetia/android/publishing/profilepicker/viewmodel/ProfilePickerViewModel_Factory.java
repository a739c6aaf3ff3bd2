/*
 * Supplies ProfilePickerViewModel instances from providers for PublishingManager, NetworkMapper
 * and ConfigRepository. get resolves all three on each call and passes them to newInstance, so
 * every call builds a new view model. create stores the providers without resolving any, which
 * keeps the lookups lazy until a view model is needed.
 */
package com.nordetia.android.publishing.profilepicker.viewmodel;

import com.nordetia.android.data.repository.config.ConfigRepository;
import com.nordetia.android.publishing.profilepicker.util.NetworkMapper;
import com.nordetia.android.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePickerViewModel_Factory implements Factory<ProfilePickerViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<NetworkMapper> networkMapperProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ProfilePickerViewModel_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<NetworkMapper> networkMapperProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.networkMapperProvider = networkMapperProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ProfilePickerViewModel get() {
    // NetworkMapper comes from its own provider, so unless that binding is scoped, each view model
    // gets a new mapper with freshly resolved dependencies.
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
