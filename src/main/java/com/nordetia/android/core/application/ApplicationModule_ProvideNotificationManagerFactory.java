/*
 * Supplies a NotificationManagerCompat by handing the Application, fetched from its provider on
 * each get(), to ApplicationModule's static provideNotificationManager. The factory holds only
 * that provider.
 */
package com.nordetia.android.core.application;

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

  public ApplicationModule_ProvideNotificationManagerFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // The Application lookup happens here, at injection time, not when the factory is constructed.
    return provideNotificationManager(contextProvider.get());
  }

  public static ApplicationModule_ProvideNotificationManagerFactory create(
      Provider<Application> contextProvider) {
    return new ApplicationModule_ProvideNotificationManagerFactory(contextProvider);
  }

  public static NotificationManagerCompat provideNotificationManager(Application context) {
    // The module's result is checked, and a null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideNotificationManager(context));
  }
}
