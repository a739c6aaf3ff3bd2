/*
 * Supplies the NotificationsDatabase by passing the Application from an injected provider to the
 * companion object's provideNotificationDatabase. Each get() resolves the Application and calls
 * the companion method again, and no database is kept here.
 */
package com.nordetia.android.core.application;

import android.app.Application;

import com.nordetia.android.notificationcenter.data.NotificationsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_Companion_ProvideNotificationDatabaseFactory implements Factory<NotificationsDatabase> {
  // Held as a Provider, so the Application is looked up only when get() runs, not when the factory
  // is built.
  private final Provider<Application> applicationProvider;

  public ApplicationModule_Companion_ProvideNotificationDatabaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationsDatabase get() {
    return provideNotificationDatabase(applicationProvider.get());
  }

  public static ApplicationModule_Companion_ProvideNotificationDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_Companion_ProvideNotificationDatabaseFactory(applicationProvider);
  }

  public static NotificationsDatabase provideNotificationDatabase(Application application) {
    // A null return from the companion method becomes a NullPointerException here rather than a
    // null database downstream.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideNotificationDatabase(application));
  }
}
