/*
 * Supplies the NotificationsDatabase by resolving the Application from its provider inside get()
 * and passing it to ApplicationModule's static provideNotificationDatabase. No database is held,
 * so each get() calls the module method again.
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
public final class ApplicationModule_ProvideNotificationDatabaseFactory implements Factory<NotificationsDatabase> {
  // Kept as a Provider, so the Application is fetched only when a database is requested.
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideNotificationDatabaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationsDatabase get() {
    return provideNotificationDatabase(applicationProvider.get());
  }

  public static ApplicationModule_ProvideNotificationDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideNotificationDatabaseFactory(applicationProvider);
  }

  public static NotificationsDatabase provideNotificationDatabase(Application application) {
    // A null database from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideNotificationDatabase(application));
  }
}
