/*
 * Contract for checking media against a set of networks. validate splits the media into valid
 * items and invalid items mapped to their errors, while the other two methods report video and
 * aspect-ratio validity for a single network.
 */
package com.nordetia.android.legacy.compose.util.validator

import com.nordetia.android.legacy.compose.data.dto.Media
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.socialnetworks.SocialEnum

interface MediaValidator {

    suspend fun validate(
        media: List<Media>,
        networks: Set<Network>,
        selectedMobilePublisherNotifierIds: List<Int>? = null,
    ): Result<Media, List<Error>>

    suspend fun getVideoValidity(
        media: List<Media>,
        socialEnum: SocialEnum,
        isMobilePublisherEnabled: Boolean,
    ): List<Validity>

    fun getAspectRatioValidity(media: List<Media>, socialEnum: SocialEnum): List<Validity>

    data class Result<T, E>(
        val invalidEntities: Map<T, E> = emptyMap(),
        val validEntities: List<T> = emptyList(),
    ) {
        fun isEmpty() = invalidEntities.isEmpty() && validEntities.isEmpty()
        // Only invalidEntities decides this, so a result with valid items alone has no errors.
        fun getHasErrors() = invalidEntities.isNotEmpty()
    }
}
