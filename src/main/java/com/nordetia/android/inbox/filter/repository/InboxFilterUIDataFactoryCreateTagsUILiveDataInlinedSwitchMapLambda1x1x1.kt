/*
 * Emits the ids of the config's enabled tags one at a time, in the config's order, and then
 * completes, so a downstream step can collect them.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.lifecycle.MutableLiveData

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class InboxFilterUIDataFactoryCreateTagsUILiveDataInlinedSwitchMapLambda1x1x1(
    private val config: InboxConfigDTO,
    private val tagsData: MutableLiveData<*>,
    private val parent: TagsConfigMapper
) : ObservableOnSubscribe<Int> {
    override fun subscribe(emitter: ObservableEmitter<Int>) {
        config.enabledTags.map { it.id }.forEach {
            emitter.onNext(it)
        }
        emitter.onComplete()
    }
}
