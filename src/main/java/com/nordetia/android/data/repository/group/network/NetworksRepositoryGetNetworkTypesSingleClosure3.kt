/*
 * Maps a network to an Observable of its Social type through the project's toObservable extension,
 * so a flatMap over a stream of networks yields a stream of types.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.extensions.toObservable
import com.nordetia.android.socialnetworks.Social
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object NetworksRepositoryGetNetworkTypesSingleClosure3 : Function<NetworkDTO, ObservableSource<out Social>> {

    override fun apply(network: NetworkDTO): ObservableSource<out Social> {

        return network.social.toObservable()
    }
}
