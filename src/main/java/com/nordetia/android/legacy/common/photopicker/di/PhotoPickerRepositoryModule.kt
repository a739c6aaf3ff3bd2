/*
 * Dagger module binding PhotoPickerRepository to PhotoPickerRepositoryImpl as a singleton, so the
 * use cases in the component share one in-memory selection list.
 */
package com.nordetia.android.legacy.common.photopicker.di

import com.nordetia.android.legacy.common.photopicker.data.PhotoPickerRepositoryImpl
import com.nordetia.android.legacy.common.photopicker.domain.PhotoPickerRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PhotoPickerRepositoryModule {
    @Provides
    @Singleton
    fun providesDraftsRepository(): PhotoPickerRepository {
        return PhotoPickerRepositoryImpl()
    }
}
