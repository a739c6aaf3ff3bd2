/*
 * Supplies NotificationManagerCompat to the graph by passing the Application from its provider to
 * the static ApplicationModule.provideNotificationManager and rejecting a null result.
 */
package com.nordetia.android.application;

import android.app.Application;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNotificationManagerFactory implements Factory<NotificationManagerCompat> {
  private final Provider<Application> contextProvider;

  public ApplicationModule_ProvideNotificationManagerFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // Calls the module method on every request without caching, so each call yields whatever that
    // method returns for the current Application.
    return provideNotificationManager(contextProvider.get());
  }

  public static ApplicationModule_ProvideNotificationManagerFactory create(
      Provider<Application> contextProvider) {
    return new ApplicationModule_ProvideNotificationManagerFactory(contextProvider);
  }

  public static NotificationManagerCompat provideNotificationManager(Application context) {
    // A null return raises NullPointerException here rather than reaching an injection site.
    return Preconditions.checkNotNull(ApplicationModule.provideNotificationManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
