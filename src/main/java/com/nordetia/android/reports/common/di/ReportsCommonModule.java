/*
 * Declares the reports bindings: a singleton Room database, two DAOs taken from that database, a
 * Retrofit service built from the default-qualified Retrofit, and the ReportsRepository interface
 * bound to ReportsRepositoryImpl. Including CoreNetworkingModule supplies the qualified Retrofit
 * that the service provider needs.
 */
package com.nordetia.android.reports.common.di;

import android.app.Application;

import androidx.room.Room;

import com.nordetia.android.core.networking.di.CoreNetworkingModule;
import com.nordetia.android.reports.common.repository.ReportsRepository;
import com.nordetia.android.reports.common.repository.ReportsRepositoryImpl;
import com.nordetia.android.reports.common.repository.local.db.ReportsCacheMetaDataDao;
import com.nordetia.android.reports.common.repository.local.db.ReportsDao;
import com.nordetia.android.reports.common.repository.local.db.ReportsDatabase;
import com.nordetia.android.reports.common.repository.remote.ReportsService;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module(includes = { CoreNetworkingModule.class })
public abstract class ReportsCommonModule {

    // @Singleton keeps one database per component, so both DAO providers read from the same
    // instance.
    @Provides
    @Singleton
    static ReportsDatabase provideReportsDatabase(Application context) {
        // fallbackToDestructiveMigration means that a schema version change without a matching
        // migration drops and recreates reports.db. The locally stored data is lost, but opening
        // the database does not fail.
        return Room.databaseBuilder(context, ReportsDatabase.class, "reports.db")
            .fallbackToDestructiveMigration()
            .build();
    }

    // Unscoped, so the DAO is requested from the database each time it is injected.
    @Provides
    static ReportsDao provideReportsDao(ReportsDatabase db) {
        return db.reportsDao();
    }

    @Provides
    static ReportsCacheMetaDataDao provideReportsCacheDao(ReportsDatabase db) {
        return db.cacheDao();
    }

    @Provides
    static ReportsService provideReportsService(@CoreNetworkingModule.DefaultRetrofit Retrofit retrofit) {
        return retrofit.create(ReportsService.class);
    }

    // @Binds needs no method body. It requires ReportsRepositoryImpl to be providable in the
    // graph, and it satisfies every request for ReportsRepository with that implementation.
    @Binds
    abstract ReportsRepository bindReportsRepository(ReportsRepositoryImpl reportsRepositoryImpl);

}
