/*
 * Builds a NotificationDatabaseHelper from three dependencies, which are the Application, the
 * NotificationsDatabase and a SharedPreferences. Each one is resolved through its own provider.
 * The constructor and create only store the providers, so nothing is resolved until get() runs.
 * get() then passes the three values to the static ApplicationModule method and refuses a null
 * helper.
 */
package com.nordetia.android.application;

import android.app.Application;
import android.content.SharedPreferences;

import com.nordetia.android.firebase.helpers.db.NotificationDatabaseHelper;
import com.nordetia.android.notificationcenter.data.NotificationsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNotificationDatabaseHelperFactory implements Factory<NotificationDatabaseHelper> {
  private final Provider<Application> contextProvider;

  private final Provider<NotificationsDatabase> dbProvider;

  /**
   * An unqualified SharedPreferences key; the unqualified SharedPreferences binding in DataModule
   * opens the private file SproutActivityCommonFile.
   */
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
    // Arguments are resolved in the module method's parameter order, which is context, then
    // database, then preferences. Every get() resolves all three again, so a new helper is built
    // each time unless a scope wraps this factory.
    return provideNotificationDatabaseHelper(contextProvider.get(), dbProvider.get(), sharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideNotificationDatabaseHelperFactory create(
      Provider<Application> contextProvider, Provider<NotificationsDatabase> dbProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideNotificationDatabaseHelperFactory(contextProvider, dbProvider, sharedPreferencesProvider);
  }

  public static NotificationDatabaseHelper provideNotificationDatabaseHelper(Application context,
      NotificationsDatabase db, SharedPreferences sharedPreferences) {
    // Throws NullPointerException with this message if the module method returns null. The helper
    // is therefore never null when injected.
    return Preconditions.checkNotNull(ApplicationModule.provideNotificationDatabaseHelper(context, db, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
