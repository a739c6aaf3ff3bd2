/*
 * Turns a list of enabled tag ids into a stream of tag rows, one per tag held by the parent
 * mapper. A row is marked enabled when its id appears in the list.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.lifecycle.MutableLiveData

import com.nordetia.android.extensions.toObservable
import com.nordetia.android.inbox.filter.view.tags.InboxFilterTagsUIData
import com.nordetia.android.models.Tag

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class InboxFilterUIDataFactoryCreateTagsUILiveDataInlinedSwitchMapLambda1x1x2(
    private val config: InboxConfigDTO,
    private val tagsData: MutableLiveData<*>,
    private val parent: TagsConfigMapper
) : Function<List<Int>, ObservableSource<out InboxFilterTagsUIData>> {
    override fun apply(enabledTagIds: List<Int>): ObservableSource<out InboxFilterTagsUIData> {
        return Observable.fromIterable(parent.tags).flatMap { tag: Tag ->
            val enabled = enabledTagIds.contains(tag.id)
            InboxFilterTagsUIData(tag, enabled).toObservable()
        }
    }
}
