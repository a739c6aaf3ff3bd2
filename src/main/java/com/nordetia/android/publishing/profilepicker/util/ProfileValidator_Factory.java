/*
 * Supplies ProfileValidator instances from a ComposeRepository provider and a TimeListRepository
 * provider. get resolves both providers on each call and hands the values to newInstance, which
 * calls the constructor, so each call yields a new validator. create only stores the providers and
 * resolves neither.
 */
package com.nordetia.android.publishing.profilepicker.util;

import com.nordetia.android.compose.repository.ComposeRepository;
import com.nordetia.android.publishing.datetimepicker.repository.TimeListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileValidator_Factory implements Factory<ProfileValidator> {
  private final Provider<ComposeRepository> composeRepositoryProvider;

  private final Provider<TimeListRepository> dateTimeListRepositoryProvider;

  public ProfileValidator_Factory(Provider<ComposeRepository> composeRepositoryProvider,
      Provider<TimeListRepository> dateTimeListRepositoryProvider) {
    this.composeRepositoryProvider = composeRepositoryProvider;
    this.dateTimeListRepositoryProvider = dateTimeListRepositoryProvider;
  }

  @Override
  public ProfileValidator get() {
    // Both dependencies are taken at call time, so a validator built later sees whatever the
    // providers return then.
    return newInstance(composeRepositoryProvider.get(), dateTimeListRepositoryProvider.get());
  }

  public static ProfileValidator_Factory create(
      Provider<ComposeRepository> composeRepositoryProvider,
      Provider<TimeListRepository> dateTimeListRepositoryProvider) {
    return new ProfileValidator_Factory(composeRepositoryProvider, dateTimeListRepositoryProvider);
  }

  public static ProfileValidator newInstance(ComposeRepository composeRepository,
      TimeListRepository dateTimeListRepository) {
    return new ProfileValidator(composeRepository, dateTimeListRepository);
  }
}
