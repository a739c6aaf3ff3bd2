/*
 * Flat-map function that turns a list of networks into an Observable emitting each network in list
 * order, so later steps can filter them one by one.
 */
package com.nordetia.android.publishing.draft.filter.repository

import com.nordetia.android.data.repository.group.network.model.NetworkDTO

import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.toObservable

/**
 * Function to convert [Iterable] of [NetworkDTO] into [Observable] of [NetworkDTO]
 */
internal object DraftConfigRepositoryInsertDefaultConfigCompletableNetworksSingleClosure1x1 : Function<List<NetworkDTO>, ObservableSource<out NetworkDTO>> {
    override fun apply(it: List<NetworkDTO>): ObservableSource<out NetworkDTO> = it.toObservable()
}
