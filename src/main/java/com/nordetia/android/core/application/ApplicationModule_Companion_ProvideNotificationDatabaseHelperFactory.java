/*
 * Builds the NotificationDatabaseHelper from three injected dependencies: the Application, the
 * NotificationsDatabase and SharedPreferences. It resolves each provider inside get() and hands
 * the results to the companion object's provideNotificationDatabaseHelper. The database comes
 * through its own provider, so building a helper can in turn run whatever binding supplies
 * NotificationsDatabase, and nothing is cached here.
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
public final class ApplicationModule_Companion_ProvideNotificationDatabaseHelperFactory implements Factory<NotificationDatabaseHelper> {
  private final Provider<Application> contextProvider;

  private final Provider<NotificationsDatabase> dbProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_Companion_ProvideNotificationDatabaseHelperFactory(
      Provider<Application> contextProvider, Provider<NotificationsDatabase> dbProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NotificationDatabaseHelper get() {
    // Java evaluates the arguments left to right, so the context is resolved first, then the
    // database, then the preferences, all before the companion method runs. An exception from any
    // provider stops the helper from being built.
    return provideNotificationDatabaseHelper(contextProvider.get(), dbProvider.get(), sharedPreferencesProvider.get());
  }

  public static ApplicationModule_Companion_ProvideNotificationDatabaseHelperFactory create(
      Provider<Application> contextProvider, Provider<NotificationsDatabase> dbProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_Companion_ProvideNotificationDatabaseHelperFactory(contextProvider, dbProvider, sharedPreferencesProvider);
  }

  public static NotificationDatabaseHelper provideNotificationDatabaseHelper(Application context,
      NotificationsDatabase db, SharedPreferences sharedPreferences) {
    // A null helper from the companion method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideNotificationDatabaseHelper(context, db, sharedPreferences));
  }
}
