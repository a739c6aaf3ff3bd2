/*
 * Supplies a NotificationManagerCompat by taking the Application from the injected provider and
 * passing it as the context to the companion object's provideNotificationManager. Each get()
 * repeats that call, and no manager is kept here.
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
public final class ApplicationModule_Companion_ProvideNotificationManagerFactory implements Factory<NotificationManagerCompat> {
  private final Provider<Application> contextProvider;

  public ApplicationModule_Companion_ProvideNotificationManagerFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // The Application is resolved here, at injection time, not when create() builds the factory.
    return provideNotificationManager(contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideNotificationManagerFactory create(
      Provider<Application> contextProvider) {
    return new ApplicationModule_Companion_ProvideNotificationManagerFactory(contextProvider);
  }

  public static NotificationManagerCompat provideNotificationManager(Application context) {
    // A null manager from the companion method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideNotificationManager(context));
  }
}
