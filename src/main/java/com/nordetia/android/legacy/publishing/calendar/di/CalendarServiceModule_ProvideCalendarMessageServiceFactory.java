/*
 * Connects Dagger to the module method provideCalendarMessageService, which turns a Retrofit
 * instance into a CalendarService. get fetches Retrofit from its provider on each call and goes
 * through the static method, which callers can also use directly with a module and a Retrofit.
 */
package com.nordetia.android.legacy.publishing.calendar.di;

import com.nordetia.android.legacy.publishing.calendar.data.network.CalendarService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CalendarServiceModule_ProvideCalendarMessageServiceFactory implements Factory<CalendarService> {
  private final CalendarServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CalendarServiceModule_ProvideCalendarMessageServiceFactory(CalendarServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CalendarService get() {
    return provideCalendarMessageService(module, retrofitProvider.get());
  }

  public static CalendarServiceModule_ProvideCalendarMessageServiceFactory create(
      CalendarServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new CalendarServiceModule_ProvideCalendarMessageServiceFactory(module, retrofitProvider);
  }

  public static CalendarService provideCalendarMessageService(CalendarServiceModule instance,
      Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so the null never enters the object graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarMessageService(retrofit));
  }
}
