/*
 * Computes, as LiveData, how many characters remain for a composed text. The allowed maximum
 * depends on the compose type and the selected networks. getCharCount subtracts the text's
 * effective length and recalculates whenever either source emits.
 */
package com.nordetia.android.legacy.compose.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.legacy.compose.domain.TextData
import com.nordetia.android.legacy.compose.repository.ComposeRepository
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.publishing.profilepicker.repository.ProfileRepository
import com.nordetia.android.legacy.socialnetworks.SocialEnum

import javax.inject.Inject

/**
 * On X, each link counts as this many characters, whatever the real URL length.
 */
private const val CHARACTER_COUNT_LINK_URL = 23

private const val MAX_CHARACTER_COUNT_X_DM = 10000

class CharacterCountUtility @Inject constructor(
    private val composeRepository: ComposeRepository,
    private val profileRepository: ProfileRepository,
) {
    /**
     * Direct messages get a fixed limit. Otherwise the smallest limit among the selected networks
     * wins, and an empty selection yields 0.
     */
    private val maxAllowedCharacterCount: LiveData<Int> =
        profileRepository.selectedDistinctNetworkTypes.switchMap { selectedNetworks ->
            composeRepository.composeType.map { composeType ->
                return@map when {
                    composeType == ComposeType.DIRECT_MESSAGE -> {
                        MAX_CHARACTER_COUNT_X_DM
                    }
                    else -> {
                        // The most restrictive network decides the limit
                        selectedNetworks.minByOrNull { network -> network.characterLimit }?.characterLimit
                            ?: 0
                    }
                }
            }
        }

    /**
     * The text is fixed per call, and a negative result means the text is over the limit. Example
     * with X selected: 50 characters holding one 40-character link count as 50 - 40 + 23 = 33, so
     * a limit of 280 leaves 247.
     */
    fun getCharCount(textData: TextData): LiveData<Int> {
        return profileRepository.selectedDistinctNetworkTypes.switchMap { networks ->
            maxAllowedCharacterCount.map { count ->
                var totalLinkLengths = textData.text.length
                if (networks.any { it.socialEnum == SocialEnum.X }) {
                    // Links count with a fixed length on X
                    for (link in textData.links) {
                        totalLinkLengths -= link.url.length
                        totalLinkLengths += CHARACTER_COUNT_LINK_URL
                    }
                }
                return@map count - totalLinkLengths
            }
        }
    }
}
