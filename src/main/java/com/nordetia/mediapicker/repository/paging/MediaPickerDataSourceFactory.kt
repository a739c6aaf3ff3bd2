/*
 * Builds a new MediaPickerDataSource each time paging asks for one and passes it the current
 * cache. Each new source is published through sourceLiveData so observers can follow its
 * loadingState. Set cache before the next create call, because a source that is already built
 * keeps the list it was given.
 */
package com.nordetia.mediapicker.repository.paging

import android.content.ContentResolver

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.nordetia.mediapicker.view.MediaItemViewState

import javax.inject.Inject

/**
 * A datasource factory for creating paged media picker items.
 */
class MediaPickerDataSourceFactory @Inject constructor(
    private val contentResolver: ContentResolver
) : DataSource.Factory<Int, MediaItemViewState>() {

    private val _sourceLiveData = MutableLiveData<MediaPickerDataSource>()
    val sourceLiveData: LiveData<MediaPickerDataSource> = _sourceLiveData

    /**
     * Cached items handed to each newly created data source.
     */
    var cache: List<MediaItemViewState> = emptyList()

    override fun create(): DataSource<Int, MediaItemViewState> {
        return MediaPickerDataSource(
            contentResolver,
            cache
        ).also { _sourceLiveData.postValue(it) }
    }
}
