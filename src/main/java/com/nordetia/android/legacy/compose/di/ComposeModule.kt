/*
 * Dagger module that keeps one ComposeDatabase per component, built from the Application, and
 * hands out its media, option and story frame DAOs. Each DAO provider takes the singleton database
 * as input, so all three DAOs come from that same database instance.
 */
package com.nordetia.android.legacy.compose.di

import android.app.Application
import com.nordetia.android.legacy.compose.data.db.ComposeDatabase
import com.nordetia.android.legacy.compose.data.db.MediaDao
import com.nordetia.android.legacy.compose.data.db.OptionDao
import com.nordetia.android.legacy.compose.data.db.StoryFrameDataDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ComposeModule {

    @Provides
    @Singleton
    fun provideComposeDatabase(context: Application): ComposeDatabase {
        return ComposeDatabase.get(context)
    }


    @Provides
    @Singleton
    fun provideMediaDao(db: ComposeDatabase): MediaDao = db.mediaDataDao()

    @Provides
    @Singleton
    fun provideOptionDao(db: ComposeDatabase): OptionDao = db.optionDao()

    @Provides
    @Singleton
    fun provideStoryFrameDataDao(db: ComposeDatabase): StoryFrameDataDao = db.storyFrameDataDao()

}
