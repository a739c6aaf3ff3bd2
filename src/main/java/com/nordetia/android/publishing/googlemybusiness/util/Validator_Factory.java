/*
 * Supplies Validator objects to Dagger. The factory holds providers for the options repository and
 * the time list repository. Each get() call takes one value from each provider and passes both to
 * newInstance, which calls the Validator constructor. create builds the factory from the two
 * providers, and newInstance can also be called directly with objects already in hand.
 */
package com.nordetia.android.publishing.googlemybusiness.util;

import com.nordetia.android.publishing.datetimepicker.repository.TimeListRepository;
import com.nordetia.android.publishing.googlemybusiness.repository.GoogleMyBusinessOptionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Validator_Factory implements Factory<Validator> {
  private final Provider<GoogleMyBusinessOptionsRepository> googleMyBusinessOptionsRepositoryProvider;

  private final Provider<TimeListRepository> timeListRepositoryProvider;

  public Validator_Factory(
      Provider<GoogleMyBusinessOptionsRepository> googleMyBusinessOptionsRepositoryProvider,
      Provider<TimeListRepository> timeListRepositoryProvider) {
    this.googleMyBusinessOptionsRepositoryProvider = googleMyBusinessOptionsRepositoryProvider;
    this.timeListRepositoryProvider = timeListRepositoryProvider;
  }

  @Override
  public Validator get() {
    return newInstance(
        googleMyBusinessOptionsRepositoryProvider.get(), timeListRepositoryProvider.get());
  }

  public static Validator_Factory create(
      Provider<GoogleMyBusinessOptionsRepository> googleMyBusinessOptionsRepositoryProvider,
      Provider<TimeListRepository> timeListRepositoryProvider) {
    return new Validator_Factory(googleMyBusinessOptionsRepositoryProvider, timeListRepositoryProvider);
  }

  public static Validator newInstance(
      GoogleMyBusinessOptionsRepository googleMyBusinessOptionsRepository,
      TimeListRepository timeListRepository) {
    return new Validator(googleMyBusinessOptionsRepository, timeListRepository);
  }
}
