/*
 * Builds HeaderActionItemFactory objects for dagger from providers of date-time utilities, the
 * compose repository and a time-list repository; get reads all three on each call and forwards
 * them to newInstance in constructor order.
 */
package com.nordetia.android.compose.repository;

import com.nordetia.android.publishing.datetimepicker.repository.TimeListRepository;
import com.nordetia.android.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderActionItemFactory_Factory implements Factory<HeaderActionItemFactory> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  /**
   * The compose repository comes through a provider, so whether it is shared with other consumers
   * is set by that provider's binding.
   */
  private final Provider<ComposeRepository> composeRepositoryProvider;

  private final Provider<TimeListRepository> dateTimeListRepositoryProvider;

  public HeaderActionItemFactory_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ComposeRepository> composeRepositoryProvider,
      Provider<TimeListRepository> dateTimeListRepositoryProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.composeRepositoryProvider = composeRepositoryProvider;
    this.dateTimeListRepositoryProvider = dateTimeListRepositoryProvider;
  }

  /**
   * Each call reads the three providers again and builds a new factory object.
   */
  @Override
  public HeaderActionItemFactory get() {
    return newInstance(
        dateTimeUtilsProvider.get(),
        composeRepositoryProvider.get(),
        dateTimeListRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; nothing is read until get.
   */
  public static HeaderActionItemFactory_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ComposeRepository> composeRepositoryProvider,
      Provider<TimeListRepository> dateTimeListRepositoryProvider) {
    return new HeaderActionItemFactory_Factory(dateTimeUtilsProvider, composeRepositoryProvider, dateTimeListRepositoryProvider);
  }

  /**
   * Lets callers construct directly from ready dependencies, bypassing dagger's providers.
   */
  public static HeaderActionItemFactory newInstance(DateTimeUtils dateTimeUtils,
      ComposeRepository composeRepository, TimeListRepository dateTimeListRepository) {
    return new HeaderActionItemFactory(dateTimeUtils, composeRepository, dateTimeListRepository);
  }
}
