/*
 * Builds a NotificationDatabaseHelper for the Dagger graph from the Application, a
 * NotificationsDatabase and SharedPreferences. Each is held as a Provider, resolved only when
 * get() runs, then passed to ApplicationModule's static provideNotificationDatabaseHelper. Because
 * the database arrives through its provider, requesting a helper can also run the binding that
 * supplies NotificationsDatabase, and this class caches neither.
 */
package com.nordetia.android.core.application;

import android.app.Application;
import android.content.SharedPreferences;

import com.nordetia.android.legacy.firebase.data.db.NotificationDatabaseHelper;
import com.nordetia.android.notificationcenter.data.NotificationsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideNotificationDatabaseHelperFactory implements Factory<NotificationDatabaseHelper> {
  private final Provider<Application> contextProvider;

  private final Provider<NotificationsDatabase> dbProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideNotificationDatabaseHelperFactory(
      Provider<Application> contextProvider, Provider<NotificationsDatabase> dbProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NotificationDatabaseHelper get() {
    // Java evaluates the arguments left to right, so the context is fetched first and the
    // preferences last. An exception from any provider ends the call before the module method
    // runs.
    return provideNotificationDatabaseHelper(contextProvider.get(), dbProvider.get(), sharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideNotificationDatabaseHelperFactory create(
      Provider<Application> contextProvider, Provider<NotificationsDatabase> dbProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideNotificationDatabaseHelperFactory(contextProvider, dbProvider, sharedPreferencesProvider);
  }

  public static NotificationDatabaseHelper provideNotificationDatabaseHelper(Application context,
      NotificationsDatabase db, SharedPreferences sharedPreferences) {
    // A null helper throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideNotificationDatabaseHelper(context, db, sharedPreferences));
  }
}
