/*
 * Builds ReviewDataModelMapper from a FirebaseCrashlytics provider. get() reads the provider and
 * passes the value to newInstance, which calls the mapper's constructor, and create() wraps a
 * provider into a factory.
 */
package com.nordetia.android.reviews.data.model;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReviewDataModelMapper_Factory implements Factory<ReviewDataModelMapper> {
  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public ReviewDataModelMapper_Factory(
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public ReviewDataModelMapper get() {
    // Nothing is cached here: each call reads the provider again and returns a new mapper.
    return newInstance(firebaseCrashlyticsProvider.get());
  }

  public static ReviewDataModelMapper_Factory create(
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new ReviewDataModelMapper_Factory(firebaseCrashlyticsProvider);
  }

  public static ReviewDataModelMapper newInstance(FirebaseCrashlytics firebaseCrashlytics) {
    return new ReviewDataModelMapper(firebaseCrashlytics);
  }
}
