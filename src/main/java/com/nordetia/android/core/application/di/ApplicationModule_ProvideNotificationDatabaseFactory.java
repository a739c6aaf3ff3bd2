/*
 * Dagger factory for the NotificationsDatabase binding. get() asks applicationProvider for the
 * Application and passes it to the static ApplicationModule.provideNotificationDatabase, so no
 * module instance is kept. Each get() calls the module method again, so whether the app opens one
 * database is up to the module and the component.
 */
package com.nordetia.android.core.application.di;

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
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideNotificationDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationsDatabase get() {
    return provideNotificationDatabase(applicationProvider.get());
  }

  public static ApplicationModule_ProvideNotificationDatabaseFactory create(Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideNotificationDatabaseFactory(applicationProvider);
  }

  public static NotificationsDatabase provideNotificationDatabase(Application application) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideNotificationDatabase(application));
  }
}
