/*
 * Fetches link pages for the selected networks by passing the user's access token and a
 * comma-joined list of their cpId values to the Instagram option repository.
 */
package com.nordetia.android.legacy.compose.viewmodel

import com.nordetia.android.legacy.models.Network

class ComposeViewModelClosure25x1(private val viewModel: ComposeViewModel) :
    suspend (List<Network>) -> Unit {
    override suspend operator fun invoke(selectedNetworks: List<Network>) {
        // Without an access token the call returns at once and nothing is fetched.
        val sproutToken = viewModel.publishingManager.userRepository.getAccessToken() ?: return
        val sproutLinkPages = viewModel.publishingManager.instagramOptionRepository

        sproutLinkPages.fetchSproutLinkPages(
            sproutToken,
            selectedNetworks.map { it.cpId }.joinToString(",")
        )
    }
}
