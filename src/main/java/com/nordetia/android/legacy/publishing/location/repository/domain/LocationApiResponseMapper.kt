package com.nordetia.android.legacy.publishing.location.repository.domain

import javax.inject.Inject

/**
 * These keys must match the map entries built elsewhere for a location item.
 */
private const val KEY_ID = "id"

private const val KEY_NAME = "name"

private const val KEY_ADDRESS = "address"

/**
 * Mapper used to create LocationItems
 */
class LocationApiResponseMapper @Inject constructor() {

    /**
     * @return The LocationItem created from the KEY_ID, KEY_NAME and KEY_ADDRESS entries of the
     * map. A missing id or name becomes an empty string.
     */
    fun toLocationItem(params: Map<String, String?>): LocationItem {
        return LocationItem(
            id = params[KEY_ID] ?: "",
            name = params[KEY_NAME] ?: "",
            address = params[KEY_ADDRESS]
        )
    }

    /**
     * The address is passed through as is, so a null single_line_address stays null rather than
     * becoming an empty string.
     */
    fun toLocationItem(apiResponse: SuggestedLocationApiResponse): LocationItem {
        return LocationItem(apiResponse.id, apiResponse.name, apiResponse.address)
    }
}
