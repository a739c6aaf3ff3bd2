/*
 * Builds GDPRRepository instances from four dependency providers held in fields. create only wraps
 * the providers. get resolves all four and hands the values to newInstance, the single place where
 * the GDPRRepository constructor is called. Code that already holds the dependencies can call
 * newInstance directly and skip the providers.
 */
package com.nordetia.android.core.gdpr.repository;

import android.content.SharedPreferences;

import com.nordetia.android.core.gdpr.repository.api.TourUpdateCommand;
import com.nordetia.android.core.gdpr.repository.api.ToursCommand;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GDPRRepository_Factory implements Factory<GDPRRepository> {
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
    // Java evaluates arguments left to right, so the providers are queried in declaration order:
    // global data, tours, tour update, then shared preferences. Every call builds a new
    // GDPRRepository. Whether the dependencies themselves are shared between repositories depends
    // on what each provider returns.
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
