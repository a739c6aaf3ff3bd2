/*
 * Dagger module providing the app-wide database as a singleton, obtained through
 * GlobalDataDatabase's get operator with the Application.
 */
package com.nordetia.android.data.di

import android.app.Application
import com.nordetia.android.data.repository.db.GlobalDataDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class GlobalDataModule {
    companion object {
        @Provides
        @Singleton
        fun provideDatabase(context: Application) =
            GlobalDataDatabase[context]
    }
}
