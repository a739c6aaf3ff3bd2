/*
 * Dagger module that opens the app's Room database, stored in the file "main.db", hands out each
 * feature's DAO from that one database, and binds four repository interfaces to their
 * implementations. Every DAO provider takes the MainDatabase as its parameter, so Dagger builds
 * the database first. Because both the database and the DAOs are @Singleton, all the feature DAOs
 * come from one shared database instance within a component. The class is abstract because @Binds
 * methods have no body, while the @Provides methods are static so no module instance is ever
 * needed.
 */
package com.nordetia.android.main2.di;

import android.app.Application;

import androidx.room.Room;

import com.nordetia.android.feeds.filter.repository.db.FeedConfigDao;
import com.nordetia.android.feeds.filter.repository.network.twitter.db.TwitterListDao;
import com.nordetia.android.feeds.filter.repository.rss.db.RssDao;
import com.nordetia.android.findcontent.common.filter.repository.FindContentConfigRepository;
import com.nordetia.android.findcontent.common.filter.repository.FindContentConfigRepositoryImpl;
import com.nordetia.android.inbox.filter.repository.inboxview.db.SavedViewsDao;
import com.nordetia.android.main2.featuremodal.FeatureModalRepository;
import com.nordetia.android.main2.featuremodal.FeatureModalRepositoryImpl;
import com.nordetia.android.main2.firstuse.FirstUseRepository;
import com.nordetia.android.main2.firstuse.FirstUseRepositoryImpl;
import com.nordetia.android.main2.repository.db.MainDatabase;
import com.nordetia.android.main2.repository.db.dao.MainNavigationDao;
import com.nordetia.android.main2.repository.navigation.NavigationUIRepository;
import com.nordetia.android.main2.repository.navigation.NavigationUIRepositoryImpl;
import com.nordetia.android.publishing.approval.filternectar.repository.db.ApprovalConfigDao;
import com.nordetia.android.publishing.calendar.filternectar.repository.db.CalendarConfigDao;
import com.nordetia.android.publishing.draft.filter.repository.db.DraftConfigDao;
import com.nordetia.android.publishing.notifications.filter.repository.db.ReminderConfigDao;
import com.nordetia.android.publishing.queue.filter.repository.db.QueueConfigDao;
import com.nordetia.android.publishing.sent.filter.repository.db.SentConfigDao;
import com.nordetia.android.tasks.filter.repository.db.TaskConfigDao;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public abstract class MainModule {

    @Provides
    @Singleton
    static MainDatabase provideMainDatabase(Application context) {
        // Room applies the listed migrations when the stored schema version is older than
        // MainDatabase's declared version and a chain of them covers the gap. For any upgrade or
        // downgrade they don't cover, fallbackToDestructiveMigration makes Room drop and recreate
        // the tables instead of failing, so the saved configs and navigation data on that device
        // are lost. A new schema change therefore needs a matching migration added here to keep
        // user data.
        return Room.databaseBuilder(context,
                MainDatabase.class, "main.db")
                .addMigrations(MainDatabase.MIGRATION_18_19, MainDatabase.MIGRATION_19_20)
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    static ApprovalConfigDao provideApprovalConfigDao(MainDatabase db) {
        return db.approvalConfigDao();
    }

    @Provides
    @Singleton
    static CalendarConfigDao provideCalendarConfigDao(MainDatabase db) {
        return db.calendarConfigDao();
    }

    @Provides
    @Singleton
    static DraftConfigDao provideConfigDraftsDao(MainDatabase db) {
        return db.configDraftsDao();
    }

    @Provides
    @Singleton
    static MainNavigationDao provideMainNavigationDao(MainDatabase db) {
        return db.mainNavigationDao();
    }

    @Provides
    @Singleton
    static SavedViewsDao provideSavedViewsDao(MainDatabase db) {
        return db.savedViewsDao();
    }

    @Provides
    @Singleton
    static TaskConfigDao provideTaskConfigDao(MainDatabase db) {
        return db.taskConfigDao();
    }

    @Provides
    @Singleton
    static FeedConfigDao provideFeedConfigDao(MainDatabase db) {
        return db.feedConfigDao();
    }

    @Provides
    @Singleton
    static QueueConfigDao provideQueueConfigDao(MainDatabase db) {
        return db.queueConfigDao();
    }

    @Provides
    @Singleton
    static ReminderConfigDao provideReminderConfigDao(MainDatabase db) {
        return db.reminderConfigDao();
    }

    @Provides
    @Singleton
    static RssDao provideRssDao(MainDatabase db) {
        return db.rssDao();
    }

    @Provides
    @Singleton
    static TwitterListDao provideTwitterListDao(MainDatabase db) {
        return db.twitterListDao();
    }

    @Provides
    @Singleton
    static SentConfigDao provideSentConfigDao(MainDatabase db) {
        return db.sentConfigDao();
    }

    @Binds
    abstract FeatureModalRepository bindFeatureModalRepository(FeatureModalRepositoryImpl impl);

    @Binds
    abstract NavigationUIRepository bindNavigationUIRepository(NavigationUIRepositoryImpl impl);

    @Binds
    abstract FindContentConfigRepository bindFindContentConfigRepository(FindContentConfigRepositoryImpl impl);

    @Binds
    abstract FirstUseRepository bindFirstUseRepository(FirstUseRepositoryImpl impl);

}
