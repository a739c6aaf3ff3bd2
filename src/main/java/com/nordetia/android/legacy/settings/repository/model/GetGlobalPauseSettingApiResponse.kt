/*
 * Maps the JSON field pub_global_paused onto a String, not a Boolean.
 */
package com.nordetia.android.legacy.settings.repository.model

import com.fasterxml.jackson.annotation.JsonProperty

class GetGlobalPauseSettingApiResponse(
        @JsonProperty("pub_global_paused")
        val isGlobalPauseOn: String,
    ) {

}
