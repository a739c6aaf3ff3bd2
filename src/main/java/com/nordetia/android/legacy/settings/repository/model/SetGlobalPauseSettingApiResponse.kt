package com.nordetia.android.legacy.settings.repository.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The answer to a change of the global pause setting; status "success" when the server applied it.
 */
class SetGlobalPauseSettingApiResponse(
    @JsonProperty("status")
    val status: String,
)
