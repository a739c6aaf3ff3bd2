/*
 * Creates InboxFilterUIDataFactory objects from four providers: Resources, a
 * FeatureFlagRepository, a Scheduler and DateTimeUtils. create wraps the providers once; each get
 * call resolves all four at that moment and passes them to newInstance, which invokes the
 * constructor. No instance is cached here, so sharing depends on how the graph scopes this
 * factory.
 */
package com.nordetia.android.inbox.filter.repository;

import android.content.res.Resources;

import com.nordetia.android.data.repository.featureflag.FeatureFlagRepository;
import com.nordetia.android.util.DateTimeUtils;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class InboxFilterUIDataFactory_Factory implements Factory<InboxFilterUIDataFactory> {
  /**
   * Stored unresolved until get runs, so building the factory never touches Resources.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  /**
   * The Scheduler binding has no qualifier in this type; the graph decides which one is supplied.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public InboxFilterUIDataFactory_Factory(
      Provider<Resources> resourcesProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    // No null checks happen here; a missing provider fails only when get calls it.
    this.resourcesProvider = resourcesProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public InboxFilterUIDataFactory get() {
    // Providers are queried fresh on every call, in constructor-parameter order; an exception from
    // any of them stops construction and propagates.
    return newInstance(resourcesProvider.get(), featureFlagRepositoryProvider.get(), ioSchedulerProvider.get(), dateTimeUtilsProvider.get());
  }

  public static InboxFilterUIDataFactory_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new InboxFilterUIDataFactory_Factory(resourcesProvider, featureFlagRepositoryProvider, ioSchedulerProvider, dateTimeUtilsProvider);
  }

  /**
   * Builds the object directly from already-resolved values, bypassing providers.
   */
  public static InboxFilterUIDataFactory newInstance(Resources resources,
      FeatureFlagRepository featureFlagRepository, Scheduler ioScheduler,
      DateTimeUtils dateTimeUtils) {
    return new InboxFilterUIDataFactory(resources, featureFlagRepository, ioScheduler, dateTimeUtils);
  }
}
