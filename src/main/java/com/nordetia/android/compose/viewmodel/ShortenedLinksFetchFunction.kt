/*
 * Starts the shortened-link fetch for the extracted links, passing the ids of the selected
 * networks and an empty third list. The repository's LiveData is returned directly, so each change
 * of networks starts a new fetch.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData

import com.nordetia.android.models.Network

class ShortenedLinksFetchFunction( private val links: List<String>, private val outer: ComposeViewModelInsertShortenedLinksLiveDataInlinedSwitchMapClosure ) :
    Function<Any?, LiveData<Any?>> {
    override fun apply(networks: Any?): LiveData<Any?> {
        return this.outer.viewModel.publishingManager.composeRepository.fetchShortenedLinks(
            this.links, (networks as Set<Network>).map{it.id}, emptyList()
        ) as LiveData<Any?>
    }
}
