/*
 * Builds ComposeProfilePickerViewModel from three providers: a PublishingManager, a NetworkMapper
 * and a ConfigRepository. get() reads each provider and passes the values to newInstance, which
 * calls the view model's constructor directly. create() wraps the providers into a factory. The
 * factory keeps only the providers and holds no view model state of its own.
 */
package com.nordetia.android.profilepicker.ui;

import com.nordetia.android.legacy.data.repository.config.ConfigRepository;
import com.nordetia.android.legacy.publishing.profilepicker.util.NetworkMapper;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComposeProfilePickerViewModel_Factory implements Factory<ComposeProfilePickerViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<NetworkMapper> networkMapperProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ComposeProfilePickerViewModel_Factory(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<NetworkMapper> networkMapperProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.networkMapperProvider = networkMapperProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ComposeProfilePickerViewModel get() {
    // Each call yields a new view model with freshly requested dependencies, and the providers are
    // read in argument order.
    return newInstance(publishingManagerProvider.get(), networkMapperProvider.get(), configRepositoryProvider.get());
  }

  public static ComposeProfilePickerViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<NetworkMapper> networkMapperProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ComposeProfilePickerViewModel_Factory(publishingManagerProvider, networkMapperProvider, configRepositoryProvider);
  }

  public static ComposeProfilePickerViewModel newInstance(PublishingManager publishingManager,
      NetworkMapper networkMapper, ConfigRepository configRepository) {
    // The arguments are passed through without checks, in the order the constructor declares them.
    return new ComposeProfilePickerViewModel(publishingManager, networkMapper, configRepository);
  }
}
