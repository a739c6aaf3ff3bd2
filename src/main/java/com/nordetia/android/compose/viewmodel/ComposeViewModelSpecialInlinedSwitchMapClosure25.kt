/*
 * Decides, for each text snapshot, whether to fetch link metadata, and rechecks when the media
 * flag or the selected networks change. The outer switchMap follows hasMediaLiveData and the inner
 * one follows the selected networks, so a change to either rebuilds the result for the same text.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.compose.domain.TextData
import com.nordetia.android.models.Network

class ComposeViewModelSpecialInlinedSwitchMapClosure25(
    val viewModel: ComposeViewModel
) : Function<TextData, LiveData<*>> {
    override fun apply(textData: TextData): LiveData<*> {
        return Transformations.switchMap(viewModel.hasMediaLiveData()) { hasMedia ->
            Transformations.switchMap(viewModel.publishingManager.profileRepository.selectedNetworks) { selectedNetworks ->
                // link meta data is fetched once whitespace is typed after a link
                val fetchMetaData =
                    textData.text.isNotBlank()
                            && !hasMedia
                            && selectedNetworks.any { network: Network -> network.social.isFacebook || network.social.isLinkedIn || network.social.isLinkedInCompany }
                            && textData.links.isNotEmpty()
                            && Regex("\\s").matches(textData.text.last().toString())

                if(fetchMetaData)
                    // Only the last link in the text is fetched.
                    viewModel.publishingManager.composeRepository.fetchLinkMetaData(textData.links.last().url)
                else AbsentLiveData.create()
            }
        }
    }
}
