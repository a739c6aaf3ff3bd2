/*
 * Expands a list of network DTOs into an Observable that emits each network in list order, so
 * per-network operators can follow; an empty list just completes.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.toObservable

internal object NetworksRepositoryGetNetworkTypesSingleClosure : Function<List<NetworkDTO>, ObservableSource<out NetworkDTO>> {

    override fun apply(networks: List<NetworkDTO>): ObservableSource<out NetworkDTO> {

        return networks.toObservable()
    }
}
