/*
 * Holds the JSON reply for a retweet lookup: the author and the tweet text. Unknown keys are
 * skipped, not rejected.
 */
package com.nordetia.android.legacy.compose.repository.domain

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.models.User
import java.io.Serializable

@JsonAutoDetect(
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE

)
@JsonIgnoreProperties(ignoreUnknown = true)
data class RetweetMetaDataApiResponse(
    @JsonProperty("user")
    val user: User,
    @JsonProperty("text")
    val text: String

) : Serializable
