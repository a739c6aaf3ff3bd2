/*
 * Builds HeaderActionItemFactory objects from three providers, one for each constructor argument.
 * The constructor stores the providers once. Each get() call then pulls a value from every
 * provider and passes them to newInstance, which calls the HeaderActionItemFactory constructor.
 * create wraps the same providers in a new factory, and newInstance can be called on its own when
 * the three values are already in hand.
 */
package com.nordetia.android.legacy.compose.repository;

import com.nordetia.android.legacy.publishing.datetimepicker.repository.TimeListRepository;
import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderActionItemFactory_Factory implements Factory<HeaderActionItemFactory> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<ComposeRepository> composeRepositoryProvider;

  private final Provider<TimeListRepository> dateTimeListRepositoryProvider;

  public HeaderActionItemFactory_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ComposeRepository> composeRepositoryProvider,
      Provider<TimeListRepository> dateTimeListRepositoryProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.composeRepositoryProvider = composeRepositoryProvider;
    this.dateTimeListRepositoryProvider = dateTimeListRepositoryProvider;
  }

  @Override
  public HeaderActionItemFactory get() {
    // The providers are read left to right on every call, so each call builds a new
    // HeaderActionItemFactory. Whether its arguments are shared between instances depends on how
    // those providers scope them.
    return newInstance(dateTimeUtilsProvider.get(), composeRepositoryProvider.get(), dateTimeListRepositoryProvider.get());
  }

  public static HeaderActionItemFactory_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<ComposeRepository> composeRepositoryProvider,
      Provider<TimeListRepository> dateTimeListRepositoryProvider) {
    return new HeaderActionItemFactory_Factory(dateTimeUtilsProvider, composeRepositoryProvider, dateTimeListRepositoryProvider);
  }

  public static HeaderActionItemFactory newInstance(DateTimeUtils dateTimeUtils,
      ComposeRepository composeRepository, TimeListRepository dateTimeListRepository) {
    return new HeaderActionItemFactory(dateTimeUtils, composeRepository, dateTimeListRepository);
  }
}
