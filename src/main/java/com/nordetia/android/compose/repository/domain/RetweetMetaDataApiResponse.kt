/*
 * Jackson binds the JSON "user" and "text" fields into this serializable model through the
 * @JsonProperty names, with getter and setter detection turned off.
 */
package com.nordetia.android.compose.repository.domain

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.models.User
import java.io.Serializable

/**
 * Data model for the original tweet's person/message information.
 */
@JsonAutoDetect(
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE
)
/**
 * Payload fields other than user and text are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RetweetMetaDataApiResponse(
    @JsonProperty("user")
    val user: User,
    @JsonProperty("text")
    val text: String
) : Serializable
