/*
 * Produces the ReminderService binding for Dagger by delegating to
 * ReminderRepositoryModule.provideReminderService with a Retrofit taken from the stored provider.
 * The same module instance is reused on every get(), while Retrofit is fetched from its provider
 * again on each call.
 */
package com.nordetia.android.legacy.publishing.reminder.data.di;

import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReminderRepositoryModule_ProvideReminderServiceFactory implements Factory<ReminderService> {
  private final ReminderRepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReminderRepositoryModule_ProvideReminderServiceFactory(ReminderRepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReminderService get() {
    return provideReminderService(module, retrofitProvider.get());
  }

  public static ReminderRepositoryModule_ProvideReminderServiceFactory create(
      ReminderRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new ReminderRepositoryModule_ProvideReminderServiceFactory(module, retrofitProvider);
  }

  public static ReminderService provideReminderService(ReminderRepositoryModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service never reaches the classes that inject it.
    return Preconditions.checkNotNullFromProvides(instance.provideReminderService(retrofit));
  }
}
