/*
 * Turns a suggestion phrase into the LiveData of mention suggestions for the network its filter
 * type names. Twitter and LinkedIn go straight to the suggestion repository. Facebook waits on the
 * selected networks and queries with the id of the first Facebook business page among them. A null
 * phrase, or any other filter type, yields an absent LiveData.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.compose.mention.model.dao.MentionableFilterType
import com.nordetia.android.compose.suggestion.repository.dao.SuggestionPhrase
import com.nordetia.android.models.Network

class ComposeViewModelSpecialInlinedSwitchMapClosure22(
    val viewModel: ComposeViewModel
) : Function<SuggestionPhrase?, LiveData<*>> {
    override fun apply(suggestionPhrase: SuggestionPhrase?)
    : LiveData<*> {
        return suggestionPhrase?.let {
            // Drops everything up to and including the first '@'; with no '@', substringAfter
            // returns the whole phrase, so "@abc" becomes "abc" and "abc" stays "abc".
            val searchString = it.phrase.toString().substringAfter('@')
            when (it.filterType) {
                is MentionableFilterType.Twitter ->
                    viewModel.publishingManager.suggestionRepository.fetchTwitterSuggestions(searchString)
                is MentionableFilterType.Facebook -> {
                    Transformations.switchMap(
                        viewModel.publishingManager.profileRepository.selectedNetworks) { selectedNetworks ->
                        val facebookPageId = selectedNetworks.first {network: Network ->
                            network.isFacebookBusinessPage
                        }.id
                        viewModel.publishingManager.suggestionRepository.fetchFacebookPageSuggestions(
                            searchString, facebookPageId)
                    }
                }
                is MentionableFilterType.LinkedIn -> {
                    viewModel.publishingManager.suggestionRepository.fetchLinkedInSuggestions(searchString)
                }
                else -> AbsentLiveData.create<Any>()
            }
        } ?: AbsentLiveData.create<Any>()
    }


}
