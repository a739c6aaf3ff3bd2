/*
 * Dagger factory for the NotificationDatabaseHelper binding, which the static
 * ApplicationModule.provideNotificationDatabaseHelper builds from the Application, the
 * NotificationsDatabase, SharedPreferences and CoroutineDispatchers. get() resolves all four from
 * their providers on each call and keeps no result, and the class holds no module instance.
 */
package com.nordetia.android.core.application.di;

import android.app.Application;
import android.content.SharedPreferences;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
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
  // Named context but typed Application, so the helper receives the Application as its context.
  private final Provider<Application> contextProvider;
  private final Provider<NotificationsDatabase> dbProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public ApplicationModule_ProvideNotificationDatabaseHelperFactory(Provider<Application> contextProvider, Provider<NotificationsDatabase> dbProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public NotificationDatabaseHelper get() {
    // Arguments are evaluated left to right, so the providers are asked in the order context,
    // database, preferences, dispatchers. A provider that throws stops the ones after it.
    return provideNotificationDatabaseHelper(contextProvider.get(), dbProvider.get(), sharedPreferencesProvider.get(), coroutineDispatchersProvider.get());
  }

  public static ApplicationModule_ProvideNotificationDatabaseHelperFactory create(Provider<Application> contextProvider, Provider<NotificationsDatabase> dbProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new ApplicationModule_ProvideNotificationDatabaseHelperFactory(contextProvider, dbProvider, sharedPreferencesProvider, coroutineDispatchersProvider);
  }

  // Static, so the component can call it with instances it already has and skip the providers.
  public static NotificationDatabaseHelper provideNotificationDatabaseHelper(Application context, NotificationsDatabase db, SharedPreferences sharedPreferences, CoroutineDispatchers coroutineDispatchers) {
    // A null helper from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideNotificationDatabaseHelper(context, db, sharedPreferences, coroutineDispatchers));
  }
}
