/*
 * Supplies the single-event channel for AssetDetailUIEvent values through Dagger; with no scope
 * annotation, each injection gets a fresh instance.
 */
package com.nordetia.android.legacy.assetlibrary.detail.di

import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailUIEvent
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent

import dagger.Module
import dagger.Provides

@Module
object AssetDetailViewModelModule {

    @Provides
    fun provideUIEventLiveData(): SingleLiveEvent<AssetDetailUIEvent> {
        return SingleLiveEvent()
    }
}
