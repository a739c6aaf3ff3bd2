/*
 * Builds Validator for Dagger from two providers, one for GoogleMyBusinessOptionsRepository and
 * one for TimeListRepository. The constructor and create only store the providers. Each get call
 * fetches one value from each provider and passes them, repository first, to newInstance, which
 * calls the Validator constructor.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.util;

import com.nordetia.android.legacy.publishing.datetimepicker.repository.TimeListRepository;
import com.nordetia.android.legacy.publishing.googlemybusiness.repository.GoogleMyBusinessOptionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The provider fields are final and are the factory's only state, so a single factory can back
 * repeated get calls.
 */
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
    // Both providers are consulted on every call, so whether two Validators share a repository
    // depends on how those providers are bound.
    return newInstance(googleMyBusinessOptionsRepositoryProvider.get(), timeListRepositoryProvider.get());
  }

  /**
   * Returns a new factory each time, unlike the no-argument factories, which reuse one held
   * instance.
   */
  public static Validator_Factory create(
      Provider<GoogleMyBusinessOptionsRepository> googleMyBusinessOptionsRepositoryProvider,
      Provider<TimeListRepository> timeListRepositoryProvider) {
    return new Validator_Factory(googleMyBusinessOptionsRepositoryProvider, timeListRepositoryProvider);
  }

  /**
   * Lets callers build a Validator from instances they already hold; the repository must come
   * first and the time list second, matching the Validator constructor.
   */
  public static Validator newInstance(
      GoogleMyBusinessOptionsRepository googleMyBusinessOptionsRepository,
      TimeListRepository timeListRepository) {
    return new Validator(googleMyBusinessOptionsRepository, timeListRepository);
  }
}
