/*
 * Predicate that keeps only networks whose social type is not unknown, dropping the rest from the
 * stream it filters.
 */
package com.nordetia.android.publishing.draft.filter.repository

import com.nordetia.android.data.repository.group.network.model.NetworkDTO

import io.reactivex.functions.Predicate

/**
 * Filter out invalid networks
 */
internal object DraftConfigRepositoryInsertDefaultConfigCompletableNetworksSingleClosure1x2 : Predicate<NetworkDTO> {
    override fun test(it: NetworkDTO): Boolean = !it.social.isUnknown()
}
