/*
 * Maps a tag list and an inbox config into LiveData of tag UI rows, each marking whether the tag's
 * id appears among the config's enabled tags. It is the switchMap function built by the tags
 * closure, which supplies the tag list and, through outer.factory, the IO scheduler. Small lists
 * fill the LiveData at once on the calling thread, while larger ones are built by an Rx chain and
 * posted from the background.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nordetia.android.inbox.filter.view.tags.InboxFilterTagsUIData
import com.nordetia.android.models.Tag

import io.reactivex.Observable

import timber.log.Timber

class InboxFilterTagsFunction(internal val tags: List<Tag>, internal val outer: InboxFilterUIDataFactoryCreateTagsUILiveDataInlinedSwitchMapClosure): Function<InboxConfigDTO?, LiveData<List<InboxFilterTagsUIData>>> {

    override fun apply(dto: InboxConfigDTO?): LiveData<List<InboxFilterTagsUIData>> {
        // A fresh LiveData is returned for every config emission; with a null dto nothing is ever
        // set on it, so observers get no value for that config.
        val data = MutableLiveData<List<InboxFilterTagsUIData>>()
        if (dto != null) {

            // Fewer than 20 tags are processed synchronously.
            if (tags.size < 20) {
                // Setting value directly requires the main thread, where switchMap calls apply;
                // the enabled ids are re-mapped for each tag, so 10 tags with 5 enabled tags build
                // 10 lists of 5 ids.
                data.value = tags.map {
                    InboxFilterTagsUIData(
                        it,
                        dto.enabledTags.map { it.id }.contains(it.id)
                    )
                }
            }
            // 20 or more tags are processed on the IO scheduler.
            else {
                // The two toList steps gather everything so data gets a single postValue with the
                // whole result, and subscribeOn moves that work to the factory's IO scheduler.
                Observable.create(
                    InboxFilterUIDataFactoryCreateTagsUILiveDataInlinedSwitchMapLambda1x1x1(
                        dto,
                        data,
                        this
                    )
                )
                    .toList()
                    .flatMapObservable(InboxFilterUIDataFactoryCreateTagsUILiveDataInlinedSwitchMapLambda1x1x2(dto, data, this))
                    .toList()
                    .subscribeOn(outer.factory.ioScheduler)
                    .subscribe({ tagsData ->
                        data.postValue(tagsData)
                    }, {
                        // On any error the failure is logged and an empty list is posted, so
                        // observers get an empty list rather than no value at all.
                        Timber.e(it, "Inbox Filter Tags - Failed to process tags data.")
                        data.postValue(listOf())
                    })
            }
        }
        return data
    }
}
