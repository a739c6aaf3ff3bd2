/*
 * Parses a JSON object whose keys are login ids not known in advance. Jackson calls
 * setUnknownFields once per property, storing each parsed value in loginIds.
 */
package com.nordetia.android.conversation.data.source.network

import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class LoginIdsApiResponse(
    val loginIds: HashMap<String, LoginIdInfoApiResponse> = HashMap()
) {
    @JsonAnySetter
    fun setUnknownFields(name: String, value: LoginIdInfoApiResponse) {
        loginIds[name] = value
    }
}
