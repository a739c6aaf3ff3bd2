/*
 * Builds NotificationDatabaseHelperImpl instances for Dagger from three providers, kept in final
 * fields when the factory is constructed. get() resolves the context, shared preferences and
 * notifications database providers in that order and passes the results to newInstance. create and
 * newInstance are static entry points: the first wraps providers, the second takes ready
 * dependencies.
 */
package com.nordetia.android.firebase.helpers.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.nordetia.android.notificationcenter.data.NotificationsDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDatabaseHelperImpl_Factory implements Factory<NotificationDatabaseHelperImpl> {
    private final Provider<Context>                  contextProvider;
    private final Provider<SharedPreferences>        prefsProvider;
    private final Provider<NotificationsDatabase> dbProvider;

    public NotificationDatabaseHelperImpl_Factory(Provider<Context> contextProvider,
                                                  Provider<SharedPreferences> prefsProvider, Provider<NotificationsDatabase> dbProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
        this.dbProvider = dbProvider;
    }

    /**
     * Each call builds a new helper. The dependencies it receives are whatever the providers
     * return at that moment, so any sharing between helpers comes from the providers' own scoping.
     */
    @Override public NotificationDatabaseHelperImpl get() {
        return newInstance(contextProvider.get(), prefsProvider.get(), dbProvider.get());
    }

    public static NotificationDatabaseHelperImpl_Factory create(Provider<Context> contextProvider,
                                                                Provider<SharedPreferences> prefsProvider, Provider<NotificationsDatabase> dbProvider) {
        return new NotificationDatabaseHelperImpl_Factory(contextProvider, prefsProvider, dbProvider);
    }

    /**
     * Lets callers that already hold the three dependencies build the helper without providers.
     * The argument order matches the helper's constructor.
     */
    public static NotificationDatabaseHelperImpl newInstance(Context context,
                                                             SharedPreferences prefs,
                                                             NotificationsDatabase db) {
        return new NotificationDatabaseHelperImpl(context, prefs, db);
    }
}
