/*
 * Computes the remaining character budget for composed text as LiveData from the selected networks
 * and the current compose type. maxAllowedCharacterCount derives the limit, and getCharCount maps
 * each network selection onto that limit. The result re-emits whenever the networks or the compose
 * type change.
 */
package com.nordetia.android.compose.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.compose.domain.TextData
import com.nordetia.android.compose.repository.ComposeRepository
import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.publishing.profilepicker.repository.ProfileRepository
import javax.inject.Inject

class CharacterCountUtility @Inject constructor(
    private val composeRepository: ComposeRepository,
    private val profileRepository: ProfileRepository
) {

    /**
     * Direct messages use a fixed limit. Otherwise the smallest limit among the selected networks
     * applies, and an empty selection gives 0.
     */
    internal val maxAllowedCharacterCount: LiveData<Int> = profileRepository.selectedDistinctNetworkTypes.switchMap { networks ->
        composeRepository.composeType.map {
            if (it is ComposeType.DirectMessage) {
                // Should not be hardcoded but is twitter specific
                MAX_CHARACTER_COUNT_TWITTER_DM
            } else {
                networks.minByOrNull { it.social.maxAllowedCharacterCount }?.social?.maxAllowedCharacterCount
                    ?: 0
            }
        }
    }

    fun getCharCount(textData: TextData): LiveData<Int> {
        return profileRepository.getSelectedDistinctNetworkTypes().switchMap { networks ->
            maxAllowedCharacterCount.map { maxAllowedChars ->
                var charCount = textData.getText().length
                val isTwitterNetworkSelected =
                    networks.any { network -> network.social.isTwitter }
                // When any selected network is Twitter, each link counts as
                // CHARACTER_COUNT_LINK_URL characters instead of its own length, so text of 100
                // characters with one 40-character link counts as 100 - 40 + 23 = 83.
                if (isTwitterNetworkSelected) {
                    for (link in textData.getLinks()) {
                        charCount = charCount - link.url.length + CHARACTER_COUNT_LINK_URL
                    }
                }
                // Goes negative once the text is over the limit: a limit of 80 with a count of 83
                // gives -3.
                maxAllowedChars - charCount
            }
        }
    }
}
