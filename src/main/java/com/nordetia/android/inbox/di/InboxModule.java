/*
 * Supplies the inbox database and two DAOs read from it to the dependency graph.
 */
package com.nordetia.android.inbox.di;

import android.app.Application;

import com.nordetia.android.inbox.db.InboxDatabase;
import com.nordetia.android.inbox.filter.repository.db.InboxConfigDao;
import com.nordetia.android.inbox.filter.repository.db.InboxRecentSearchDao;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public abstract class InboxModule {

    @Provides
    @Singleton
    static InboxDatabase provideInboxDatabase(Application application) {
        return InboxDatabase.get(application);
    }

    @Provides
    static InboxConfigDao provideInboxConfigDao(InboxDatabase db) {
        return db.inboxConfigDao();
    }

    @Provides
    static InboxRecentSearchDao provideRecentSearchDao(InboxDatabase db) {
        return db.inboxRecentSearchesDao();
    }
}
