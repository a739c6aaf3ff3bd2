/*
 * Works as an RxJava filter predicate that keeps only the emitted networks whose oauthIsValid flag
 * is true.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter

import com.nordetia.android.data.repository.group.network.model.NetworkDTO

import io.reactivex.functions.Predicate

internal object FeedTwitterConfigRepositoryInsertDefaultCompletableClosure2 : Predicate<NetworkDTO> {

    override fun test(network: NetworkDTO) =
        network.oauthIsValid

}
