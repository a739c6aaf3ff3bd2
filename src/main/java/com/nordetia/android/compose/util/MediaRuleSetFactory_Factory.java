/*
 * Builds a MediaRuleSetFactory under Dagger's Factory contract from providers of ComposeRepository
 * and ProfileRepository. create and the constructor only store the two providers. get reads one
 * value from each provider at call time, and newInstance passes them straight to the constructor,
 * so the rule set factory receives whatever instances the providers hand out.
 */
package com.nordetia.android.compose.util;

import com.nordetia.android.compose.repository.ComposeRepository;
import com.nordetia.android.publishing.profilepicker.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaRuleSetFactory_Factory implements Factory<MediaRuleSetFactory> {
  private final Provider<ComposeRepository> composeRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public MediaRuleSetFactory_Factory(Provider<ComposeRepository> composeRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.composeRepositoryProvider = composeRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public MediaRuleSetFactory get() {
    // Nothing is cached: each get call constructs a new MediaRuleSetFactory, with the compose
    // repository passed first and the profile repository second.
    return newInstance(composeRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  public static MediaRuleSetFactory_Factory create(
      Provider<ComposeRepository> composeRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new MediaRuleSetFactory_Factory(composeRepositoryProvider, profileRepositoryProvider);
  }

  public static MediaRuleSetFactory newInstance(ComposeRepository composeRepository,
      ProfileRepository profileRepository) {
    return new MediaRuleSetFactory(composeRepository, profileRepository);
  }
}
