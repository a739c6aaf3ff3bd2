/*
 * Dagger factory for the NotificationManagerCompat binding. get() asks contextProvider for the
 * Application and hands it to the static ApplicationModule.provideNotificationManager, so no
 * module instance is held.
 */
package com.nordetia.android.core.application.di;

import android.app.Application;
import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideNotificationManagerFactory implements Factory<NotificationManagerCompat> {
  private final Provider<Application> contextProvider;

  public ApplicationModule_ProvideNotificationManagerFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    return provideNotificationManager(contextProvider.get());
  }

  public static ApplicationModule_ProvideNotificationManagerFactory create(Provider<Application> contextProvider) {
    return new ApplicationModule_ProvideNotificationManagerFactory(contextProvider);
  }

  public static NotificationManagerCompat provideNotificationManager(Application context) {
    // If the module returns null, a NullPointerException is thrown here, so consumers always get a
    // manager.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideNotificationManager(context));
  }
}
