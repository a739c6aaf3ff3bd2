/*
 * Turns a tag list into filter rows, marking a tag enabled when its id appears among the config's
 * selected tags. The rows are rebuilt with a fresh MutableLiveData on every config emission. Short
 * lists are mapped synchronously and set at once. Longer lists go through an Rx chain on
 * factory.ioScheduler, so the returned LiveData stays empty until that work posts its result.
 */
package com.nordetia.android.assetlibrary.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.assetlibrary.filter.tags.view.AssetsFilterTagUIData
import com.nordetia.android.extensions.toObservable
import com.nordetia.android.models.Tag
import io.reactivex.Observable
import timber.log.Timber

class AssetLibraryFilterUIDataFactoryCreateTagsDataLiveDataInlinedSwitchMapClosure(
    private val factory: AssetLibraryFilterUIDataFactory,
    private val configLiveData: LiveData<Any>,
) : Function<Any, LiveData<List<AssetsFilterTagUIData>>> {

    override fun apply(
        tags: Any
    ): LiveData<List<AssetsFilterTagUIData>> {
        @Suppress("UNCHECKED_CAST")
        val tagsList = tags as List<Tag>
        return Transformations.switchMap(configLiveData) { config ->
            val assetsAPIConfigEntity = config as AssetsAPIConfigEntity
            val liveData = MutableLiveData<List<AssetsFilterTagUIData>>()
            // With 19 tags the rows are ready immediately; from 20 on, they are computed off the
            // calling thread.
            if(tagsList.size < 20) {
                val uiDataList: List<AssetsFilterTagUIData> =
                    tagsList.map { tag ->
                        AssetsFilterTagUIData(
                            tag = tag,
                            enabled = assetsAPIConfigEntity.tags.map { it.id }.contains(tag.id)
                        )
                    }

                liveData.value = uiDataList
            } else {
                // Emits every selected tag id and collects them into one list, which the next step
                // checks each tag against.
                Observable.create<Int> { emitter ->
                    assetsAPIConfigEntity.tags.map { it.id }.forEach {
                        emitter.onNext(it)
                    }
                    emitter.onComplete()
                }.toList()
                    .flatMapObservable {
                        Observable.fromIterable(tagsList).flatMap { tag ->
                            AssetsFilterTagUIData(tag = tag, enabled = it.contains(tag.id))
                                .toObservable()
                        }
                    }
                    .toList()
                    .subscribeOn(factory.ioScheduler)
                    .subscribe({
                        // postValue is needed here because the subscription runs on the io
                        // scheduler rather than the main thread.
                        liveData.postValue(it)
                    }, {
                        Timber.e(it, "Asset Filter Authors - Failed to process authors data.")
                        // On failure observers get an empty list rather than no value at all.
                        liveData.postValue(emptyList())
                    })
            }

            liveData
        }
    }
}
