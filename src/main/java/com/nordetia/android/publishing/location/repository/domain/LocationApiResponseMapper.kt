/*
 * Turns either a raw string map or a deserialized suggestion response into the same LocationItem,
 * so callers get one type whatever the source.
 */
package com.nordetia.android.publishing.location.repository.domain

import javax.inject.Inject

private const val KEY_ID = "id"

private const val KEY_NAME = "name"

private const val KEY_ADDRESS = "address"

class LocationApiResponseMapper @Inject constructor() {

    /**
     * Missing id or name keys become empty strings, while a missing address key stays null.
     */
    fun toLocationItem(params: Map<String, String>): LocationItem {
        return LocationItem(
            id = params[KEY_ID] ?: "",
            name = params[KEY_NAME] ?: "",
            address = params[KEY_ADDRESS]
        )
    }

    fun toLocationItem(apiResponse: SuggestedLocationApiResponse): LocationItem {
        return LocationItem(
            id = apiResponse.id,
            name = apiResponse.name,
            address = apiResponse.address
        )
    }

}
