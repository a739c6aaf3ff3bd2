/*
 * Supplies MediaRuleSetFactory instances for Dagger. It holds providers for ComposeRepository and
 * ProfileRepository and resolves both on each get() before handing them to newInstance.
 */
package com.nordetia.android.legacy.compose.util;

import com.nordetia.android.legacy.compose.repository.ComposeRepository;
import com.nordetia.android.legacy.publishing.profilepicker.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaRuleSetFactory_Factory implements Factory<MediaRuleSetFactory> {
  /**
   * Both providers are final and set once in the constructor.
   */
  private final Provider<ComposeRepository> composeRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public MediaRuleSetFactory_Factory(Provider<ComposeRepository> composeRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.composeRepositoryProvider = composeRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public MediaRuleSetFactory get() {
    // The compose repository is resolved before the profile repository. Each call creates a new
    // MediaRuleSetFactory.
    return newInstance(composeRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  public static MediaRuleSetFactory_Factory create(
      Provider<ComposeRepository> composeRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new MediaRuleSetFactory_Factory(composeRepositoryProvider, profileRepositoryProvider);
  }

  /**
   * Builds the rule set factory directly from ready dependencies and bypasses the providers.
   * create() builds the provider-backed factory instead.
   */
  public static MediaRuleSetFactory newInstance(ComposeRepository composeRepository,
      ProfileRepository profileRepository) {
    return new MediaRuleSetFactory(composeRepository, profileRepository);
  }
}
