package com.nordetia.mediapicker.di

import androidx.paging.PagedList

import com.nordetia.mediapicker.repository.MediaPickerRepository
import com.nordetia.mediapicker.repository.MediaPickerRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Contains the Media Picker dependency injection module.
 */
@Module
abstract class MediaPickerModule {
    companion object {
        /**
         * Provides a singleton of the paging list config.
         */
        @Provides
        @Singleton
        fun providePagedListConfig() =
            PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(50)
                .build()
    }

    /**
     * Binds the singleton media picker repository to its implementation.
     */
    @Binds
    @Singleton
    abstract fun bindMediaPickerRepository(
        repository: MediaPickerRepositoryImpl
    ): MediaPickerRepository
}
