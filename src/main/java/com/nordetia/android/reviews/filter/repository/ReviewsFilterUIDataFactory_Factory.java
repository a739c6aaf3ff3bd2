/*
 * Builds ReviewsFilterUIDataFactory objects from four providers: Resources, FeatureFlagRepository,
 * an IO Scheduler and DateTimeUtils. get() reads each provider once and hands the values to
 * newInstance, which calls the constructor in that same order. create wraps the constructor, and
 * newInstance can be used directly with existing objects.
 */
package com.nordetia.android.reviews.filter.repository;

import android.content.res.Resources;

import com.nordetia.android.data.repository.featureflag.FeatureFlagRepository;
import com.nordetia.android.util.DateTimeUtils;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ReviewsFilterUIDataFactory_Factory implements Factory<ReviewsFilterUIDataFactory> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public ReviewsFilterUIDataFactory_Factory(Provider<Resources> resourcesProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public ReviewsFilterUIDataFactory get() {
    // Each call reads every provider again and builds a new ReviewsFilterUIDataFactory. Two calls
    // give two separate instances unless a scope wraps this factory.
    return newInstance(resourcesProvider.get(), featureFlagRepositoryProvider.get(), ioSchedulerProvider.get(), dateTimeUtilsProvider.get());
  }

  public static ReviewsFilterUIDataFactory_Factory create(Provider<Resources> resourcesProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new ReviewsFilterUIDataFactory_Factory(resourcesProvider, featureFlagRepositoryProvider, ioSchedulerProvider, dateTimeUtilsProvider);
  }

  /**
   * Parameter order matches the ReviewsFilterUIDataFactory constructor exactly. Values are
   * forwarded unchecked, so a null argument reaches that constructor as is.
   */
  public static ReviewsFilterUIDataFactory newInstance(Resources resources,
      FeatureFlagRepository featureFlagRepository, Scheduler ioScheduler,
      DateTimeUtils dateTimeUtils) {
    return new ReviewsFilterUIDataFactory(resources, featureFlagRepository, ioScheduler, dateTimeUtils);
  }
}
