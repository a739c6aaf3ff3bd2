/*
 * Registers PinterestBoardViewModel in Dagger's ViewModel map under its class key and provides a
 * singleton Room database with its DAO. The DAO comes from that single database instance.
 */
package com.nordetia.android.publishing.pinterest.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.nordetia.android.application.ViewModelKey
import com.nordetia.android.publishing.pinterest.repository.db.PinterestBoardDao
import com.nordetia.android.publishing.pinterest.repository.db.PinterestBoardDb
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Singleton

@Module
abstract class PinterestBoardViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PinterestBoardViewModel::class)
    abstract fun bindPinterestBoardViewModel(pinterestBoardViewModel: PinterestBoardViewModel): ViewModel

    @Module
    companion object {
        /**
         * Renaming the database file would leave boards already saved in the old file unreachable,
         * since Room would open a new file.
         */
        @Provides
        @JvmStatic
        @Singleton
        fun providePinterestBoardDb(application: Application): PinterestBoardDb =
            Room.databaseBuilder(application, PinterestBoardDb::class.java, "pinterest_board.db")
                .build()

        @Provides
        @JvmStatic
        @Singleton
        fun providePinterestBoardDao(db: PinterestBoardDb): PinterestBoardDao = db.pinterestBoardDao()
    }
}
