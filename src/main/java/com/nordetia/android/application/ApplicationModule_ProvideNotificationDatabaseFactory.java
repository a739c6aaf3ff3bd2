/*
 * Supplies the NotificationsDatabase binding: get() takes the Application from its provider, hands
 * it to the static ApplicationModule.provideNotificationDatabase, and turns a null result into an
 * exception.
 */
package com.nordetia.android.application;

import android.app.Application;

import com.nordetia.android.notificationcenter.data.NotificationsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNotificationDatabaseFactory implements Factory<NotificationsDatabase> {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideNotificationDatabaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationsDatabase get() {
    // Each call resolves the Application and calls the module method again, because this factory
    // keeps no instance; any reuse has to come from a scope applied around it.
    return provideNotificationDatabase(applicationProvider.get());
  }

  public static ApplicationModule_ProvideNotificationDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideNotificationDatabaseFactory(applicationProvider);
  }

  public static NotificationsDatabase provideNotificationDatabase(Application application) {
    // A null from the module method throws NullPointerException with this message, so null never
    // enters the graph.
    return Preconditions.checkNotNull(ApplicationModule.provideNotificationDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
