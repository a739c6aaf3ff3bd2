/*
 * Builds GDPRRepository instances by taking one value from each of four providers and passing them
 * to the constructor in a fixed order. The providers are stored when the factory is built, and
 * none is resolved until get() runs. Each get() call then constructs a fresh repository. The
 * static create and newInstance helpers let callers build the factory, or the repository itself
 * from already resolved values, without going through get().
 */
package com.nordetia.android.gdpr.repository;

import android.content.SharedPreferences;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.gdpr.repository.api.TourUpdateCommand;
import com.nordetia.android.gdpr.repository.api.ToursCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GDPRRepository_Factory implements Factory<GDPRRepository> {
  // Providers are stored as given, with no null check, so a null provider fails with a
  // NullPointerException only when get() dereferences it.
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<ToursCommand> toursCommandProvider;

  private final Provider<TourUpdateCommand> tourUpdateCommandProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public GDPRRepository_Factory(Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ToursCommand> toursCommandProvider,
      Provider<TourUpdateCommand> tourUpdateCommandProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.toursCommandProvider = toursCommandProvider;
    this.tourUpdateCommandProvider = tourUpdateCommandProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public GDPRRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: global
    // data, tours, tour update, then shared preferences.
    return newInstance(globalDataRepositoryProvider.get(), toursCommandProvider.get(), tourUpdateCommandProvider.get(), sharedPrefsProvider.get());
  }

  public static GDPRRepository_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ToursCommand> toursCommandProvider,
      Provider<TourUpdateCommand> tourUpdateCommandProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new GDPRRepository_Factory(globalDataRepositoryProvider, toursCommandProvider, tourUpdateCommandProvider, sharedPrefsProvider);
  }

  public static GDPRRepository newInstance(GlobalDataRepository globalDataRepository,
      ToursCommand toursCommand, TourUpdateCommand tourUpdateCommand,
      SharedPreferences sharedPrefs) {
    return new GDPRRepository(globalDataRepository, toursCommand, tourUpdateCommand, sharedPrefs);
  }
}
