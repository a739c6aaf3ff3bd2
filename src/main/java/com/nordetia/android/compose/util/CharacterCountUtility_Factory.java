/*
 * Builds a CharacterCountUtility under Dagger's Factory interface from two providers, one for
 * ComposeRepository and one for ProfileRepository. The constructor and create only store the
 * providers. Each get call reads one value from both providers and passes them to newInstance,
 * which calls the constructor directly.
 */
package com.nordetia.android.compose.util;

import com.nordetia.android.compose.repository.ComposeRepository;
import com.nordetia.android.publishing.profilepicker.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharacterCountUtility_Factory implements Factory<CharacterCountUtility> {
  private final Provider<ComposeRepository> composeRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public CharacterCountUtility_Factory(Provider<ComposeRepository> composeRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.composeRepositoryProvider = composeRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public CharacterCountUtility get() {
    // The compose repository is read first and the profile repository second, matching the
    // constructor's parameters; nothing here caches the result, so each call builds a new utility.
    return newInstance(composeRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  public static CharacterCountUtility_Factory create(
      Provider<ComposeRepository> composeRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new CharacterCountUtility_Factory(composeRepositoryProvider, profileRepositoryProvider);
  }

  public static CharacterCountUtility newInstance(ComposeRepository composeRepository,
      ProfileRepository profileRepository) {
    return new CharacterCountUtility(composeRepository, profileRepository);
  }
}
