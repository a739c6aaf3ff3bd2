/*
 * Wires the find content data layer: one Room database, the two DAOs taken from it, a paging
 * configuration, and interface bindings for the articles and categories repositories. Both DAO
 * providers take the database as a parameter, so the database is built first and each DAO comes
 * from that @Singleton instance.
 */
package com.nordetia.android.findcontent.common.di;

import android.app.Application;

import androidx.paging.PagedList;
import androidx.room.Room;

import com.nordetia.android.findcontent.common.filter.repository.db.ConfigDao;
import com.nordetia.android.findcontent.common.repository.ArticlesRepository;
import com.nordetia.android.findcontent.common.repository.ArticlesRepositoryImpl;
import com.nordetia.android.findcontent.common.repository.CategoriesRepository;
import com.nordetia.android.findcontent.common.repository.CategoriesRepositoryImpl;
import com.nordetia.android.findcontent.common.repository.db.FindContentDatabase;
import com.nordetia.android.findcontent.common.repository.db.dao.CategoriesDao;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Qualifier;
import javax.inject.Singleton;

@Module
public abstract class FindContentCommonModule {

    @Singleton
    @Provides
    public static FindContentDatabase provideFindContentDatabase(Application application) {
        // When no migration covers a schema version change, Room drops and recreates the tables in
        // find_content.db, so the stored data is discarded.
        return Room.databaseBuilder(application, FindContentDatabase.class, "find_content.db")
                .fallbackToDestructiveMigration()
                .build();
    }

    @Singleton
    @Provides
    public static CategoriesDao provideCategoriesDao(FindContentDatabase db) {
        return db.categoriesDao();
    }

    @Singleton
    @Provides
    public static ConfigDao provideConfigDao(FindContentDatabase db) {
        return db.configDao();
    }

    @Provides
    static PagedList.Config providePagedListConfig() {
        // Loads pages of 20 items and starts the next load when reading comes within 30 items of
        // the end of the loaded data. With placeholders off, the list counts only loaded items.
        // This provider is unscoped, so each request builds a new config.
        return new PagedList.Config.Builder()
                .setPageSize(20)
                .setPrefetchDistance(30)
                .setEnablePlaceholders(false)
                .build();
    }

    /**
     * Requests for ArticlesRepository are served by the ArticlesRepositoryImpl binding itself; no
     * wrapper object is created.
     */
    @Binds
    abstract ArticlesRepository bindArticlesRepository(ArticlesRepositoryImpl articlesRepository);

    @Binds
    abstract CategoriesRepository bindCategoriesRepository(CategoriesRepositoryImpl categoriesRepository);

    @Qualifier
    public @interface ArticlesPagingConfig {
    }
}
