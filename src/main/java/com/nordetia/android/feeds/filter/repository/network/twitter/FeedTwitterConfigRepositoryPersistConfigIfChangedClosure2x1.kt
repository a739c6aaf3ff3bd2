package com.nordetia.android.feeds.filter.repository.network.twitter

import io.reactivex.functions.Action

internal class FeedTwitterConfigRepositoryPersistConfigIfChangedClosure2x1(
    private val parent: FeedTwitterConfigRepositoryPersistConfigIfChangedClosure2
) : Action {

    /**
     * Skips the list update when this network's lists are already in the fetched cache.
     */
    override fun run() {
        // Only update lists for networks whose lists have not been fetched yet
        if (!parent.repository.cachedFetchedTwitterListNetworkIds
                .contains(parent.currentConfig.network.id)
        ) {
            parent.repository.updateTwitterListsForNetwork(parent.currentConfig.network)
        }
    }

}
