/*
 * Computes the Instagram section state for compose from the selected networks and the Instagram
 * options: whether the section is shown and whether any option holds data.
 */
package com.nordetia.android.legacy.compose.viewmodel

import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.instagramoption.data.InstagramOptionsDataModel

class ComposeViewModelInstagramOptionsStateClosure :
    suspend (List<Network>, InstagramOptionsDataModel, Boolean, Boolean) -> NetworkState.Instagram {
    override suspend operator fun invoke(
        selectedNetworks: List<Network>,
        optionsDataModel: InstagramOptionsDataModel,
        instagramRestricted: Boolean,
        isReel: Boolean
    ): NetworkState.Instagram {
        val comment = optionsDataModel.comment
        val sproutLink = optionsDataModel.sproutLink
        val shareReelsToFeed = optionsDataModel.shareReelsToFeed
        // The section stays hidden while Instagram is restricted, even when an Instagram network
        // is selected.
        val isVisible = !instagramRestricted &&
                selectedNetworks.any { it.isInstagram }
        // Sharing reels to the feed only counts as an option when the post is a reel
        val hasValidData = comment.isNotBlank()
                || sproutLink.link.isNotBlank() || (shareReelsToFeed && isReel)
        // The third argument is true here whatever the inputs are.
        return NetworkState.Instagram(isVisible, hasValidData, true)
    }
}
