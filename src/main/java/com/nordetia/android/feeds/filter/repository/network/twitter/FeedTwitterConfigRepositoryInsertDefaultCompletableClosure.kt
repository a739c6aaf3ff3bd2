/*
 * Flattens a list of networks into an Observable that emits each network in list order and then
 * completes; an empty list completes without emitting anything.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter

import com.nordetia.android.data.repository.group.network.model.NetworkDTO

import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.toObservable

internal object FeedTwitterConfigRepositoryInsertDefaultCompletableClosure :
    Function<List<NetworkDTO>, ObservableSource<out NetworkDTO>> {

    override fun apply(it: List<NetworkDTO>): ObservableSource<out NetworkDTO> = it.toObservable()

}
